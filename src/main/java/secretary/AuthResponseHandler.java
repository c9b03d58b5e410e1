/*
 * Handles the server's authentication reply. It always stores the returned transaction code in
 * preferences first. Then it either reports success through the activity or shows a blocking alert
 * whose Ok button returns to the home page, and a missing field ends in a toast of the parse
 * error.
 */
package secretary;

import android.app.AlertDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import org.json.JSONException;
import org.json.JSONObject;


class AuthResponseHandler implements Response.Listener<JSONObject> {
    final Stock_Receive_Authentication activity;
    @Override
    public void onResponse(JSONObject jObj) {

        try {
            activity.progressDialog.dismiss();
            // getString throws JSONException if any of these four keys is missing, jumping
            // straight to the catch block.
            String respCode  =jObj.getString("respCode");
            String respMessage = jObj.getString("respMessage");
            String transactionFlow = jObj.getString("transactionFlow");
            String authTransactionCode = jObj.getString("authTransactionCode");
            // Saved before the outcome is checked, so the code is stored even when authentication
            // failed.
            activity.prefsEditor.putString("authTransactionCode", authTransactionCode);
            activity.prefsEditor.apply();

            // Both values must match; respCode "100" with any flow other than "F" still shows the
            // alert, as "message - 100".
            if(respCode.equals("100") && transactionFlow.equals("F") ){
                activity.showAuthSuccess();
            }
            else{
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                // set title
                alertDialogBuilder.setTitle("Alert");
                alertDialogBuilder.setIcon(R.mipmap.alert);
                // Not cancelable, so the Ok button and its redirect are the only way to close it.
                alertDialogBuilder.setMessage(respMessage+" - "+respCode )
                        .setCancelable(false)
                        .setPositiveButton("Ok",
                                new DealerHomeRedirectListener(this));
                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();
                // show it
                alertDialog.show();
            }
        } catch (JSONException e) {
            if(activity.progressDialog != null && activity.progressDialog.isShowing())
                activity.progressDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    AuthResponseHandler(Stock_Receive_Authentication stock_receive_auth) {
        activity = stock_receive_auth;
    }
}
