/*
 * Turns the secretary-info reply into the receive-authentication screen's header and table. When
 * respMessage is "Success" in any case, it stores the session, district, secretary and CDPO values
 * on the screen. Then, for each secretaryDetails entry, it adds a Beneficiary to the screen's list
 * and appends a clickable two-cell row (name, UID) to the table, using the screen's rowIndex as
 * both tag and position. The click listener passed in is attached to every row. Any other message,
 * or an empty details array, shows the message in an alert whose Ok opens the home page.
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

class ReceiveAuthSecretaryResponseHandler implements Response.Listener<JSONObject> {
    final Stock_Receive_Authentication authentication;
    final View.OnClickListener listener;

    @Override
    public void onResponse(JSONObject response) {
        try {
            authentication.progressDialog.dismiss();
            System.out.println("request_queue===" + response.toString());

            JSONObject jObject;
            String respMsg = response.getString("respMessage");
            // The comparison ignores case, so "SUCCESS" or "success" also take this branch.
            if (respMsg != null && respMsg.equalsIgnoreCase("Success")) {
                jObject = response.getJSONObject("secretaryInfo");
                // These six values are stored before the details array is read, so they are set on
                // the screen even when the array turns out empty.
                authentication.sessionId = jObject.getString("session_id");
                authentication.districtName = jObject.getString("districtName");
                authentication.secretaryId = jObject.getString("secretary_id");
                authentication.cdpoName = jObject.getString("cdpo_name");
                authentication.cdpoCode = jObject.getString("cdpo_code");
                authentication.secretariatName = jObject.getString("secretariat_name");
                JSONArray jArray = jObject.getJSONArray("secretaryDetails");
                // An empty secretaryDetails array shows an alert and leads to the home page
                // instead of leaving an empty table.
                if (jArray != null && jArray.length() > 0) {
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jObject2 = jArray.getJSONObject(i);
                        authentication.secretaryName = jObject2.getString("secretaryName");
                        authentication.secretaryUid = jObject2.getString("secretaryUid");
                        // The header views are looked up and filled inside the loop, so they are
                        // rewritten with the same secretaryInfo values once per entry.
                        authentication.distNameView = authentication.findViewById(R.id.text_dist_name);
                        authentication.cdpoNameView = authentication.findViewById(R.id.text_cdpo_name);
                        authentication.secIdView = authentication.findViewById(R.id.text_sec_id);
                        authentication.secNameView = authentication.findViewById(R.id.text_sec_name);
                        // The CDPO line is the name followed by the code in parentheses; for
                        // example, name X and code 12 give "X(12)".
                        authentication.cdpoNameView.setText(authentication.cdpoName + "("+ authentication.cdpoCode +")");
                        authentication.secIdView.setText(authentication.secretaryId);
                        authentication.secNameView.setText(authentication.secretariatName);
                        authentication.distNameView.setText(authentication.districtName);
                        // Each entry becomes a Beneficiary carrying the name and UID, with the
                        // first and fourth arguments as empty strings; ReceiveAuthRowClickListener
                        // later fetches it at tag - 1.
                        Beneficiary beneficiary = new Beneficiary("", authentication.secretaryName, authentication.secretaryUid, "");
                        authentication.beneficiaries.add(beneficiary);
                        // nameView and uidView are screen fields replaced on every pass, so after
                        // the loop they refer to the last row's cells.
                        authentication.nameView = new TextView(authentication);
                        authentication.uidView = new TextView(authentication);
                        authentication.nameView.setText(authentication.secretaryName);
                        authentication.nameView.setPadding(8, 8, 8, 8);
                        authentication.nameView.setBackgroundResource(R.drawable.ben_table_cell_shape);
                        authentication.nameView.setGravity(Gravity.CENTER);
                        authentication.nameView.setTextSize(18);
                        // Both cells get the same styling: padding 8, the table cell background,
                        // centered text, size 18 and black color.
                        authentication.nameView.setTextColor(Color.parseColor("#000000"));
                        authentication.uidView.setText(authentication.secretaryUid);
                        authentication.uidView.setPadding(8, 8, 8, 8);
                        authentication.uidView.setBackgroundResource(R.drawable.ben_table_cell_shape);
                        authentication.uidView.setGravity(Gravity.CENTER);
                        authentication.uidView.setTextSize(18);
                        authentication.uidView.setTextColor(Color.parseColor("#000000"));
                        authentication.tableRow = new TableRow(authentication);
                        TableRow.LayoutParams llp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                        authentication.tableRow.setLayoutParams(llp);
                        authentication.tableRow.setClickable(true);
                        // The tag is the current rowIndex; the row click listener reads it back as
                        // an Integer to find the selected row.
                        authentication.tableRow.setTag(authentication.rowIndex);
                        authentication.tableRow.setOnClickListener(listener);
                        authentication.tableRow.addView(authentication.nameView);
                        authentication.tableRow.addView(authentication.uidView);
                        // Each row is inserted at rowIndex, which is then advanced. For example,
                        // rowIndex 1 and two entries place rows at 1 and 2 and leave rowIndex at
                        // 3. Because rowIndex lives on the screen, a later reply continues from
                        // there.
                        authentication.tableLayout.addView(authentication.tableRow, authentication.rowIndex);
                        authentication.rowIndex++;

                    }

                } else {
                    // This alert and the non-success one below use different listener classes, but
                    // both open the home page and close this screen.
                    AlertDialog.Builder alertDialogBuilder3 = new AlertDialog.Builder(authentication);
                    alertDialogBuilder3.setTitle("Alert");
                    alertDialogBuilder3.setIcon(R.mipmap.alert);
                    alertDialogBuilder3.setMessage(respMsg).setCancelable(false)
                            .setPositiveButton("Ok", new SecretaryHomeOkListener(this));
                    AlertDialog alertDialog3 = alertDialogBuilder3.create();
                    alertDialog3.show();
                }
            } else {
                AlertDialog.Builder alertDialogBuilder3 = new AlertDialog.Builder(authentication);
                alertDialogBuilder3.setTitle("Alert");
                alertDialogBuilder3.setIcon(R.mipmap.alert);
                alertDialogBuilder3.setMessage(respMsg).setCancelable(false)
                        .setPositiveButton("Ok", new ReceiveAuthHomeOkListener(this));
                AlertDialog alertDialog3 = alertDialogBuilder3.create();
                alertDialog3.show();
            }

        } catch (JSONException e) {
            // A parse failure only dismisses the dialog and logs; no alert appears, and fields set
            // before the failing key keep their new values.
            if (authentication.progressDialog != null && authentication.progressDialog.isShowing()) {
                authentication.progressDialog.dismiss();
            }
            e.printStackTrace();

        }
    }

    ReceiveAuthSecretaryResponseHandler(Stock_Receive_Authentication stock_receive_authentication, View.OnClickListener listener) {
        this.authentication = stock_receive_authentication;
        this.listener = listener;
    }
}
