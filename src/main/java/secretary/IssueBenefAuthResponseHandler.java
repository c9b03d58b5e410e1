/*
 * Handles the server's answer to a beneficiary authentication request for Sec_Issue_Benef_Details.
 * It stores the returned authTransactionCode in preferences. It calls showAuthenticationSuccess
 * only when respCode is "100" and transactionFlow is "F"; any other pair shows an alert whose Ok
 * button leads home through IssueBenefHomeListener.
 */
package secretary;

import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import org.json.JSONException;
import org.json.JSONObject;

class IssueBenefAuthResponseHandler implements Response.Listener<JSONObject> {
    final Sec_Issue_Benef_Details details;

    IssueBenefAuthResponseHandler(Sec_Issue_Benef_Details sec_issue_benef_details) {
        details = sec_issue_benef_details;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            details.progressDialog.dismiss();
            // All four keys are read before anything is checked; a missing key throws
            // JSONException, and then nothing is stored or shown.
            String strRespCode = jsonObject.getString("respCode");
            String strRespMessage = jsonObject.getString("respMessage");
            String authTransactionCode= jsonObject.getString("authTransactionCode");
            String transactionFlow = jsonObject.getString("transactionFlow");
            // The transaction code is saved whatever respCode says, even on a refused response.
            details.preferencesEditor.putString("authTransactionCode",authTransactionCode);
            details.preferencesEditor.apply();
            if (strRespCode.equals("100")&&transactionFlow.equals("F")) {
                details.showAuthenticationSuccess();
            }
            else
            {
                android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(details);
                alertDialogBuilder.setTitle("Alert");
                alertDialogBuilder.setIcon(R.mipmap.alert);
                // The message carries the code in brackets, so "Failed" with code "300" reads
                // "Failed(300)".
                alertDialogBuilder.setMessage(strRespMessage + "(" + strRespCode + ")").setCancelable(false).setPositiveButton("Ok", new IssueBenefHomeListener(this));
                android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        } catch (JSONException e) {
            if (details.progressDialog != null&& details.progressDialog.isShowing()) {
                details.progressDialog.dismiss();
            }
            e.printStackTrace();
        }
    }
}
