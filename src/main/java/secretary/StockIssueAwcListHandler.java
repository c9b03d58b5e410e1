/*
 * Loads the AWC choices for the stock-issue screen's spinner from the server reply. The list
 * always starts with a "-Select-" placeholder. On respCode "100", each awcList entry's icds_id is
 * appended and the list is bound to awcSpinner through a simple spinner adapter. Other codes show
 * the server message in an alert whose Ok opens the home page and closes the stock-issue screen.
 * respCode and respMessage are stored on the screen.
 */
package secretary;

import android.app.AlertDialog;
import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class StockIssueAwcListHandler implements Response.Listener<JSONObject> {
    final Sec_Stock_Issue stockIssue;

    @Override
    public void onResponse(JSONObject response) {
        try {
            stockIssue.progressDialog.dismiss();
            // A new list is built for each reply, so earlier entries are dropped; the placeholder
            // sits at position 0, so real IDs start at position 1.
            stockIssue.awcList = new ArrayList<>();
            stockIssue.awcList.add("-Select-");
            stockIssue.respCode = response.getString("respCode");
            stockIssue.respMessage = response.getString("respMessage");
            if (stockIssue.respCode.equals("100")) {
                JSONArray jArray = response.getJSONArray("awcList");
                // With an empty awcList the spinner's adapter is not replaced, so the spinner
                // keeps whatever it showed before.
                if (jArray != null && jArray.length() > 0) {
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jObject = jArray.getJSONObject(i);
                        String awcIdRes = jObject.getString("icds_id");
                        stockIssue.awcList.add(awcIdRes);
                    }

                    // The adapter wraps the same list object stored on the screen, so spinner
                    // positions match stockIssue.awcList indexes.
                    ArrayAdapter<String> awcIdAdapter = new ArrayAdapter<>(stockIssue, android.R.layout.simple_spinner_item, stockIssue.awcList);
                    awcIdAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    stockIssue.awcSpinner.setAdapter(awcIdAdapter);
                }

            } else {
                AlertDialog.Builder alertDialogBuilder3 = new AlertDialog.Builder(stockIssue);
                alertDialogBuilder3.setTitle("Alert");
                alertDialogBuilder3.setIcon(R.mipmap.alert);
                alertDialogBuilder3.setMessage(stockIssue.respMessage).setCancelable(false)
                        .setPositiveButton("Ok", new StockIssueHomeOkListener(stockIssue));
                AlertDialog alertDialog3 = alertDialogBuilder3.create();
                alertDialog3.show();
            }

        } catch (JSONException e) {
            // A parse error dismisses the dialog if it is still up and logs the error; the spinner
            // is left untouched and no alert appears.
            if (stockIssue.progressDialog != null && stockIssue.progressDialog.isShowing()) {
                stockIssue.progressDialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    StockIssueAwcListHandler(Sec_Stock_Issue sec_stock_issue) {
        this.stockIssue = sec_stock_issue;
    }
}
