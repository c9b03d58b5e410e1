/*
 * Handles a failed beneficiary-details request by closing any open progress dialog and showing an
 * alert; unlike the authentication error handler, it leaves the screen open.
 */
package secretary;

import com.android.volley.Response;
import com.android.volley.VolleyError;


class BenefNetworkErrorHandler implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError networkerror) {
        if(activity.progressDialog != null && activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        activity.showAlert("Network connection timed out.Please Try later", "Alert ");
    }
    final Sec_Issue_Benef_Details activity;

    BenefNetworkErrorHandler(Sec_Issue_Benef_Details sec_benefdet) {
        activity = sec_benefdet;
    }
}
