/*
 * Volley success handler for the request made from Sec_MantraFingerPrint. It closes the progress
 * dialog first. The reply counts as a success only when respCode is 100 and transactionFlow is F,
 * and then the screen's success dialog is shown. Any other pair shows a non-cancelable alert whose
 * Ok button returns to Secretary_Details through SecretaryDetailsNavListener.
 */
package secretary;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import org.json.JSONException;
import org.json.JSONObject;


class FingerprintResponseCallback implements Response.Listener<JSONObject> {
    final Sec_MantraFingerPrint print;

    @Override
    public void onResponse(JSONObject json) {
        try {
            print.progressDialog.dismiss();
            String respCode = json.getString("respCode");
            String respMessage = json.getString("respMessage");
            // getString throws JSONException when a key is missing, so a reply without
            // transactionFlow shows neither dialog.
            String transactionFlow = json.getString("transactionFlow");

            if (respCode.equals("100") && transactionFlow.equals("F")) {
                print.showSuccessDialog();
            } else {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(print);
                builder1.setTitle("Alert");
                builder1.setIcon(R.mipmap.alert);
                // Message and code are joined; for example, message Failed with code 300 shows
                // "Failed - 300".
                builder1
                        .setMessage(respMessage + " - " + respCode)
                        .setCancelable(false)
                        .setPositiveButton(
                                "Ok",
                                new SecretaryDetailsNavListener(this)
                        );
                AlertDialog alert11 = builder1.create();
                alert11.show();
            }
        } catch (JSONException e) {
            // Dismissed here only if still showing, since the try may have closed it already.
            if (print.progressDialog != null && print.progressDialog.isShowing()) {
                print.progressDialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    FingerprintResponseCallback(Sec_MantraFingerPrint print) {
        this.print = print;
    }
}
