/*
 * Handles the fingerprint verification reply. Success is reported through the activity. Any other
 * outcome shows a blocking alert whose Ok button moves to the secretary details screen, and unlike
 * the stock-receipt authentication handler, nothing from the reply is stored.
 */
package secretary;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import org.json.JSONException;
import org.json.JSONObject;


class FingerprintResponseHandler implements Response.Listener<JSONObject> {

    final Sec_DealerFingerPrint activity;
    @Override
    public void onResponse(JSONObject jObj) {

        try {
            activity.progressDialog.dismiss();
            // getString throws when any of these three keys is missing, skipping to the catch,
            // which only closes the dialog and logs.
            String respCode  =jObj.getString("respCode");
            String respMessage = jObj.getString("respMessage");
            String transactionFlow = jObj.getString("transactionFlow");

            // Both must match; respCode "100" with any other flow still fails.
            if(respCode.equals("100") && transactionFlow.equals("F") ){
                activity.showAuthSuccess();
            }
            else{
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                // set title
                alertDialogBuilder.setTitle("Alert");
                alertDialogBuilder.setIcon(R.mipmap.alert);
                // Example: message "Failed" with code "300" appears as "Failed( 300)".
                alertDialogBuilder.setMessage(respMessage+"( "+respCode+")")
                        .setCancelable(false)
                        .setPositiveButton("Ok",
                                new DetailsRedirectListener(FingerprintResponseHandler.this));
                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        } catch (JSONException e) {
            if(activity.progressDialog != null && activity.progressDialog.isShowing())
                activity.progressDialog.dismiss();
            e.printStackTrace();
        }

    }

    FingerprintResponseHandler(Sec_DealerFingerPrint sec_dprint) {
        activity = sec_dprint;
    }
}
