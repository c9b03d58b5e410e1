/*
 * Scan button handler on Sec_MantraFingerPrint that starts a fingerprint capture in an external
 * service app and waits for its result.
 */
package secretary;

import android.content.Intent;
import android.view.View;

import util.PidOptions;

class MantraCaptureClickListener implements View.OnClickListener {
    final Sec_MantraFingerPrint print;

    MantraCaptureClickListener(Sec_MantraFingerPrint print) {
        this.print = print;
    }

    @Override
    public void onClick(View view) {

        // The button is disabled before launch, so repeated taps can't start a second capture.
        print.scanButton.setEnabled(false);

        try {

            Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);
            intent.putExtra("PID_OPTIONS", PidOptions.mantra());
            intent.setPackage("com.mantra.rdservice");
            // The result returns to the screen's onActivityResult with request code
            // ServerScreen.CAPTURE_REQUEST.
            print.startActivityForResult(intent, ServerScreen.CAPTURE_REQUEST);

        } catch (Exception e) {
            e.printStackTrace();
            print.showMessage("EXCEPTION- " + e.getMessage(), "EXCEPTION");
        }
    }
}
