/*
 * Volley error handler for Sec_MantraFingerPrint. On any error, not only a timeout, it closes the
 * progress dialog if it is showing, shows the timeout message, then performs a Back press on the
 * screen.
 */
package secretary;

import com.android.volley.Response;
import com.android.volley.VolleyError;


class FingerprintTimeoutCallback implements Response.ErrorListener {
    final Sec_MantraFingerPrint print;

    FingerprintTimeoutCallback(Sec_MantraFingerPrint print) {
        this.print = print;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (print.progressDialog != null && print.progressDialog.isShowing()) {
            print.progressDialog.dismiss();
        }
        print.showMessage("Network connection timed out.Please Try later", "Alert ");

        print.onBackPressed();
    }
}
