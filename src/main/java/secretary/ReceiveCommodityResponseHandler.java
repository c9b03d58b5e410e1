/*
 * Handles the server's reply to a commodity receipt: respCode "100" lets the activity show its
 * stock-received dialog, and any other code shows a blocking alert whose Ok button returns to the
 * stock receive screen.
 */
package secretary;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import org.json.JSONException;
import org.json.JSONObject;


class ReceiveCommodityResponseHandler implements Response.Listener<JSONObject> {
final Sec_Receive_Commodity activity;
    @Override
    public void onResponse(JSONObject jObj) {

        try {
            activity.progressDialog.dismiss();
            // Both keys are required; if either is missing, getString throws and the catch only
            // closes the dialog and logs, with no message to the user.
            String respMessage = jObj.getString("respMessage");
            String respCode = jObj.getString("respCode");
            if(respCode.equals("100")){
                activity.showStockReceivedDialog();
            }
            else{
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                // set title
                alertDialogBuilder.setTitle("Alert");
                alertDialogBuilder.setIcon(R.mipmap.alert);
                // Only the message is shown, not the code, and the alert cannot be cancelled, so
                // Ok and its redirect are the only way out.
                alertDialogBuilder.setMessage(respMessage)
                        .setCancelable(false)
                        .setPositiveButton("Ok",
                                new StockReceiveRedirectListener(this));
                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();
                // show it
                alertDialog.show();
            }
        } catch (JSONException e) {
            if(activity.progressDialog != null && activity.progressDialog.isShowing())
                activity.progressDialog.dismiss();
            e.printStackTrace();
        }

    }

    ReceiveCommodityResponseHandler(Sec_Receive_Commodity sec_receive_commodity) {
        activity = sec_receive_commodity;
    }
}
