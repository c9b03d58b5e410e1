/*
 * Handles the server's reply to a NEXT reader fingerprint check made from Sec_NBFingerPrint. It
 * first closes the activity's progress dialog, then reads three string fields from the reply. It
 * reports success back to the activity, or shows the server's message and code in an alert whose
 * OK button hands control to DetailsNavClick.
 */
package secretary;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Handles the NEXT reader's fingerprint verification response from the server.
 */
class NbAuthSuccessListener implements Response.Listener<JSONObject> {
    /**
     * This is the screen that started the check; its progressDialog and showSuccessDialog are used
     * here.
     */
    final Sec_NBFingerPrint activity;

    @Override
    public void onResponse(JSONObject jObj) {
        try {
            activity.progressDialog.dismiss();
            // getString throws JSONException when any of respCode, respMessage or transactionFlow
            // is absent, so control jumps to the catch.
            String respCode = jObj.getString("respCode");
            String respMessage = jObj.getString("respMessage");
            String transactionFlow = jObj.getString("transactionFlow");
            // Success needs both code "100" and flow "F"; anything else shows the message and
            // goes back to the details screen.
            if (respCode.equals("100") && transactionFlow.equals("F")) {
                activity.showSuccessDialog();
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setTitle("Alert");
                alertDialogBuilder.setIcon(R.mipmap.alert);
                // The message shows the server text followed by its code, for example "Invalid
                // finger( 300)".
                alertDialogBuilder.setMessage(respMessage + "( " + respCode + ")")
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DetailsNavClick(this));
                alertDialogBuilder.create().show();
            }
        } catch (JSONException e) {
            // On a malformed reply, no dialog is shown; this catch only makes sure the progress
            // dialog is closed.
            if (activity.progressDialog != null && activity.progressDialog.isShowing())
                activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    NbAuthSuccessListener(Sec_NBFingerPrint sec_nbprint) {
        activity = sec_nbprint;
    }
}
