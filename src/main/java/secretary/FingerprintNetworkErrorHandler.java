package secretary;

import b.b.b.b0;
import b.b.b.w;

/**
 * Network failure callback for fingerprint verification: clears progress, alerts, then leaves the
 * screen.
 */
class FingerprintNetworkErrorHandler implements w{

    @Override
    public void a(b0 networkerror) {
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
