package secretary;

import b.b.b.b0;
import b.b.b.w;

/**
 * Network error callback for the fingerprint request; every error is reported as a timeout, then
 * the screen is left.
 */
class FingerprintTimeoutCallback implements w {
    final Sec_MantraFingerPrint print;

    FingerprintTimeoutCallback(Sec_MantraFingerPrint print) {
        this.print = print;
    }

    @Override
    public void a(b0 error) {
        if (print.progressDialog != null && print.progressDialog.isShowing()) {
            print.progressDialog.dismiss();
        }
        print.showMessage("Network connection timed out" + ".Please Try later", "Alert ");

        print.onBackPressed();
    }
}
