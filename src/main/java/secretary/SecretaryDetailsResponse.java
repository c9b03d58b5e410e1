/*
 * Handles the reply to the secretary details request: on a "Success" message it copies the
 * secretary and CDPO fields into the details screen, stores four of them in shared preferences,
 * and adds one clickable table row per entry of the secretaryDetails array. A success with an
 * empty array, or any other message, shows a non-cancelable alert whose Ok listener is built from
 * this response. The click listener passed in is attached to every row built, and the screen's
 * defaultIndex decides where each row is inserted.
 */
package secretary;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import bean.Beneficiary;

import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Response listener of secretary details request.
class SecretaryDetailsResponse implements Response.Listener<JSONObject> {
    final Secretary_Details details;
    final View.OnClickListener clickListener;

    SecretaryDetailsResponse(Secretary_Details details, View.OnClickListener clickListener) {
        this.details = details;
        this.clickListener = clickListener;
    }

    @Override
    public void onResponse(JSONObject secretaryDetails) {
        try {
            // progressDialog must be set before the reply arrives, since it is dismissed here
            // without the null check used in the catch block.
            details.progressDialog.dismiss();
            String respMessage;
            System.out.println("request_queue===" + secretaryDetails.toString());
            respMessage = secretaryDetails.getString("respMessage");
            // Matched ignoring case, so "SUCCESS" also counts.
            if (respMessage != null && respMessage.equalsIgnoreCase("Success")) {
                // Retrieve response items
                JSONObject responseObject = secretaryDetails.getJSONObject("secretaryInfo");
                details.sessionId = responseObject.getString("session_id");
                details.districtName = responseObject.getString("districtName");
                details.secretaryId = responseObject.getString("secretary_id");
                details.cdpoName = responseObject.getString("cdpo_name");
                details.cdpoCode = responseObject.getString("cdpo_code");
                details.secretariatName = responseObject.getString("secretariat_name");
                // Store response items in the shared preferences
                details.editor.putString("cdpo_code", details.cdpoCode);
                details.editor.putString("cdpo_name", details.cdpoName);
                details.editor.putString("secy_name", details.secretariatName);
                details.editor.putString("dist_name", details.districtName);
                details.editor.apply();
                // getJSONArray throws JSONException for a missing key rather than returning null.
                JSONArray list = responseObject.getJSONArray("secretaryDetails");
                if (list != null && list.length() > 0) {
                    // Retrieve table response items
                    for (int j = 0; j < list.length(); j++) {
                        // Only the name and UID differ per entry; the four header texts are looked
                        // up and set again on every pass with the same values.
                        JSONObject entry = list.getJSONObject(j);
                        details.secretaryName = entry.getString("secretaryName");
                        details.secretaryUid = entry.getString("secretaryUid");
                        // Cdpo details
                        details.distNameText = details.findViewById(R.id.text_dist_name);
                        details.cdpoNameText = details.findViewById(R.id.text_cdpo_name);
                        details.secIdText = details.findViewById(R.id.text_sec_id);
                        details.secNameText = details.findViewById(R.id.text_sec_name);
                        details.cdpoNameText.setText(details.cdpoName + "(" + details.cdpoCode + ")");
                        details.secIdText.setText(details.secretaryId);
                        details.secNameText.setText(details.secretariatName);
                        details.distNameText.setText(details.districtName);
                        // Each entry is also appended to detailsList as a Beneficiary with empty
                        // first and last arguments, so the list follows the order in which rows
                        // are added.
                        Beneficiary ben = new Beneficiary("", details.secretaryName, details.secretaryUid, "");
                        details.detailsList.add(ben);

                        // Both cells share one style: 8 px padding, the table cell background, and
                        // centred 18 sp black text.
                        details.nameCell = new TextView(details);
                        details.uidCell = new TextView(details);
                        details.nameCell.setText(details.secretaryName);
                        details.nameCell.setPadding(8, 8, 8, 8);
                        details.nameCell.setBackgroundResource(R.drawable.ben_table_cell_shape);
                        details.nameCell.setGravity(Gravity.CENTER);
                        details.nameCell.setTextSize(18);
                        details.nameCell.setTextColor(Color.parseColor("#000000"));
                        details.uidCell.setText(details.secretaryUid);
                        details.uidCell.setPadding(8, 8, 8, 8);
                        details.uidCell.setBackgroundResource(R.drawable.ben_table_cell_shape);
                        details.uidCell.setGravity(Gravity.CENTER);
                        details.uidCell.setTextSize(18);
                        details.uidCell.setTextColor(Color.parseColor("#000000"));
                        details.detailsRow = new TableRow(details);
                        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                        details.detailsRow.setLayoutParams(rowParams);
                        details.detailsRow.setClickable(true);
                        // The tag stores the row's insert position for the shared click listener.
                        // Example: with defaultIndex 1 and two entries, rows land at positions 1
                        // and 2 tagged 1 and 2, and defaultIndex ends at 3.
                        details.detailsRow.setTag(details.defaultIndex);
                        details.detailsRow.setOnClickListener(clickListener);
                        details.detailsRow.addView(details.nameCell);
                        details.detailsRow.addView(details.uidCell);
                        // addView throws IndexOutOfBoundsException if defaultIndex exceeds the
                        // table's current child count.
                        details.detailsTable.addView(details.detailsRow, details.defaultIndex);
                        details.defaultIndex++;
                    }
                } else {
                    // Reached on a success reply with no entries; the alert shows respMessage
                    // itself, and its Ok button gets an ExitToLoginListener built from this
                    // response.
                    AlertDialog.Builder alt_bld = new AlertDialog.Builder(details);
                    alt_bld.setTitle("Alert");
                    alt_bld.setIcon(R.mipmap.alert);
                    alt_bld.setMessage(respMessage).setCancelable(false).setPositiveButton("Ok", new ExitToLoginListener(this));
                    AlertDialog alert = alt_bld.create();
                    alert.show();
                }
            } else {
                // Any non-success message is shown with the stop icon and a ReturnToLoginListener
                // on Ok; the dialog cannot be closed with Back or an outside tap.
                AlertDialog.Builder alt_bld = new AlertDialog.Builder(details);
                alt_bld.setTitle("Alert");
                alt_bld.setIcon(R.mipmap.stop);
                alt_bld.setMessage(respMessage).setCancelable(false)
                        .setPositiveButton("Ok", new ReturnToLoginListener(this));
                AlertDialog alert = alt_bld.create();
                alert.show();
            }
        } catch (JSONException details_error) {
            // A JSON error, including a missing key, closes the progress dialog and prints the
            // trace, with no message to the user.
            if (details.progressDialog != null && details.progressDialog.isShowing())
                details.progressDialog.dismiss();
            details_error.printStackTrace();
        }

    }
}
