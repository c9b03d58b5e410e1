/*
 * Fills the truck chit spinner of Sec_Stock_Receive from a Volley JSON response. It rebuilds
 * challanList with a "-Select-" entry first. On respCode "100" it appends each tcList entry's
 * truck_chit_id and attaches a new spinner adapter; any other code shows an alert whose Ok button
 * is handled by HomeRedirectListener.
 */
package secretary;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SecStockReceiveResponseHandler implements Response.Listener<JSONObject> {
    final Sec_Stock_Receive stockReceive;

    SecStockReceiveResponseHandler(Sec_Stock_Receive stock_Receive) {
        this.stockReceive = stock_Receive;
    }

    @Override
    public void onResponse(JSONObject jsonObj) {
        try {
            this.stockReceive.progressDialog.dismiss();
            this.stockReceive.challanList = new ArrayList();

            // The placeholder keeps index 0, so real chit IDs start at index 1: a tcList of two
            // chits gives ["-Select-", first, second].
            this.stockReceive.challanList.add("-Select-");
            // Code "100" is the only success value checked here.
            this.stockReceive.respCode = jsonObj.getString("respCode");
            // respCode and respMessage are kept on the activity, not just read locally.
            this.stockReceive.respMessage = jsonObj.getString("respMessage");
            if (this.stockReceive.respCode.equals("100")) {
                JSONArray chitIDAry = jsonObj.getJSONArray("tcList");
                if (chitIDAry != null) {
                    // An empty tcList attaches no adapter, so the spinner keeps whatever adapter
                    // it had before.
                    if(chitIDAry.length() > 0) {
                        for (int i = 0; i < chitIDAry.length(); i++) {
                            JSONObject jsonarray_truckDetails = chitIDAry.getJSONObject(i);
                            String truckChitID = jsonarray_truckDetails.getString("truck_chit_id");
                            this.stockReceive.challanList.add(truckChitID);
                        }
                        ArrayAdapter<CharSequence> adapter1 = new ArrayAdapter(this.stockReceive, android.R.layout.simple_spinner_item, this.stockReceive.challanList);
                        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        this.stockReceive.challanSpinner.setAdapter(adapter1);
                    }
                }
            } else {
                android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this.stockReceive);
                alertDialogBuilder.setTitle("Alert");
                alertDialogBuilder.setIcon(R.mipmap.alert);
                // setCancelable(false) leaves Ok as the only way to close this alert.
                alertDialogBuilder.setMessage(this.stockReceive.respMessage).setCancelable(false).setPositiveButton("Ok", new HomeRedirectListener(this));
                android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        } catch (JSONException e) {
            // A JSONException from a missing key ends parsing with the dialog closed and the stack
            // trace printed; no alert is shown.
            if (this.stockReceive.progressDialog != null && this.stockReceive.progressDialog.isShowing()) {
                this.stockReceive.progressDialog.dismiss();
            }
            e.printStackTrace();
        }
    }
}
