/*
 * Handles a failed beneficiary authentication request: it dismisses the progress dialog if it
 * exists and is showing, shows a timed-out alert and then runs onBackPressed on the issue screen.
 */
package secretary;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IssueBenefTimeoutHandler implements Response.ErrorListener {

    final Sec_Issue_Benef_Details details;

    IssueBenefTimeoutHandler(Sec_Issue_Benef_Details sec_issue_benef_details) {
        details = sec_issue_benef_details;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (details.progressDialog != null && details.progressDialog.isShowing()) {
            details.progressDialog.dismiss();
        }
        details.showAlert("Network connection timed out.Please Try later","Alert ");
        details.onBackPressed();


    }
}
