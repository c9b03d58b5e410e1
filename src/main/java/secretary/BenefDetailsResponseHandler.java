/*
 * Turns the beneficiary-details reply into rows of the activity's beneficiary table. For each
 * member it records the name and uid, adds a Beneficiary to the activity's list and inserts a
 * clickable two-cell row tagged so the shared click listener can find that list entry. Any
 * respMessage other than "Success" shows a blocking alert that leads back to the stock issue
 * screen.
 */
package secretary;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bean.Beneficiary;

class BenefDetailsResponseHandler implements Response.Listener<JSONObject> {

    final Sec_Issue_Benef_Details activity;
    /**
     * The same instance is set on every row, so it can tell rows apart only from the clicked view
     * itself, such as its tag.
     */
    final View.OnClickListener clickListener;
    @Override
    public void onResponse(JSONObject jObj) {

        try {
            activity.progressDialog.dismiss();
            String respMessage = jObj.getString("respMessage");
           // equalsIgnoreCase, so "SUCCESS" also counts as success.
           if(respMessage != null && respMessage.equalsIgnoreCase("Success")){
               // getJSONObject and getJSONArray throw when the key is absent; the catch only logs,
               // so the table stays as it was.
               JSONObject ercDetails = jObj.getJSONObject("ercDetails");
               JSONArray memberDetails = ercDetails.getJSONArray("memberDetails");
               // An empty array adds no rows and shows no alert.
               if(memberDetails != null && memberDetails.length() > 0) {
                   for (int i = 0; i < memberDetails.length(); i++) {
                       JSONObject member = memberDetails.getJSONObject(i);
                       // These activity fields are overwritten on each pass, so after the loop
                       // they hold the last member's values.
                       activity.nameValue = member.getString("memberNameen");
                       activity.uidValue = member.getString("uid");

                       // Looked up and set again on every pass, with the same result each time.
                       activity.secIdText = activity.findViewById(R.id.text_sec_id);
                       activity.secIdText.setText(activity.secId);
                       // The first and last arguments are empty; only name and uid come from the
                       // response.
                       Beneficiary beneficiary = new Beneficiary("", activity.nameValue, activity.uidValue, "");
                       activity.beneficiaryList.add(beneficiary);

                      // Fresh cells for each member; the activity fields end up pointing at the
                      // last row's cells.
                      activity.nameCell = new TextView(activity);
                      activity.uidCell = new TextView(activity);

                      activity.nameCell.setText(activity.nameValue);
                      activity.nameCell.setPadding(8, 8, 8, 8);
                      activity.nameCell.setBackgroundResource(R.drawable.ben_table_cell_shape);
                      activity.nameCell.setGravity(Gravity.CENTER);
                      activity.nameCell.setTextSize(18);
                      activity.nameCell.setTextColor(Color.parseColor("#000000"));

                      activity.uidCell.setText(activity.uidValue);
                      activity.uidCell.setPadding(8, 8, 8, 8);
                      activity.uidCell.setBackgroundResource(R.drawable.ben_table_cell_shape);
                      activity.uidCell.setGravity(Gravity.CENTER);
                      activity.uidCell.setTextSize(18);
                      activity.uidCell.setTextColor(Color.parseColor("#000000"));

                      activity.beneficiaryRow = new TableRow(activity);

                      TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,TableRow.LayoutParams.WRAP_CONTENT);
                      activity.beneficiaryRow.setLayoutParams(lp);

                      activity.beneficiaryRow.setClickable(true);
                      // The tag is rowIndex before incrementing; the click listener subtracts 1
                      // from it, so rowIndex must start at 1 for tag and list index to agree.
                      activity.beneficiaryRow.setTag(activity.rowIndex);
                      activity.beneficiaryRow.setOnClickListener(clickListener);

                      // Name is child 0 and uid child 1; BenefRowClickListener reads them back by
                      // those indices.
                      activity.beneficiaryRow.addView(activity.nameCell);
                      activity.beneficiaryRow.addView(activity.uidCell);
                      // Inserted at rowIndex, keeping rows in response order after any fixed rows
                      // before it.
                      activity.beneficiaryTable.addView(activity.beneficiaryRow,activity.rowIndex);
                      // Example: rowIndex starting at 1 with two members gives tags 1 and 2, table
                      // positions 1 and 2, list indices 0 and 1, and rowIndex ends at 3.
                      activity.rowIndex++;
                   }
               }
            }

            else{
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                // set title
                alertDialogBuilder.setTitle("Alert");
                alertDialogBuilder.setIcon(R.mipmap.alert);
                alertDialogBuilder.setMessage(respMessage)
                        .setCancelable(false)
                        .setPositiveButton("Ok",
                                new StockIssueRedirectListener(this));
                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();
                // show it
                alertDialog.show();
            }
        } catch (JSONException e) {
            // A parse failure only closes the dialog and logs; no message reaches the user.
            if(activity.progressDialog != null && activity.progressDialog.isShowing())
                activity.progressDialog.dismiss();
            e.printStackTrace();
        }

    }

    BenefDetailsResponseHandler(Sec_Issue_Benef_Details sec_benefdetails, View.OnClickListener clicklistener) {
        activity = sec_benefdetails;
        clickListener = clicklistener;
    }
}
