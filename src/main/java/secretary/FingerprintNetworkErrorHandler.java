/*
 * Handles a failed fingerprint request by closing any open progress dialog, alerting the user and
 * then leaving the screen through onBackPressed.
 */
package secretary;

import com.android.volley.Response;
import com.android.volley.VolleyError;


class FingerprintNetworkErrorHandler implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError networkerror) {
        // The null and isShowing checks let this run even when no dialog exists or it is already
        // closed.
        if(activity.progressDialog != null && activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        activity.showAlert("Network connection timed out.Please Try later", "Alert ");
        activity.onBackPressed();
    }
    final Sec_DealerFingerPrint activity;

    FingerprintNetworkErrorHandler(Sec_DealerFingerPrint sec_dprint) {
        activity = sec_dprint;
    }
}
