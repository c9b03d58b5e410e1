package secretary;

import b.b.b.b0;
import b.b.b.w;

/**
 * Network failure callback for stock receive authentication: clears progress, alerts, then leaves
 * the screen.
 */
class AuthNetworkErrorHandler implements w{

    final Stock_Receive_Authentication activity;

    @Override
    public void a(b0 networkerror) {
        // The dialog may be absent or already hidden, so it is checked before dismissing.
        if(activity.progressDialog != null && activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        activity.showAlert("Network connection timed out.Please Try later", "Alert ");
        activity.onBackPressed();
    }
    AuthNetworkErrorHandler(Stock_Receive_Authentication stock_receive_auth) {
        activity = stock_receive_auth;
    }
}
