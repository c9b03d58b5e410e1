/*
 * Starts a fingerprint capture on the dealer fingerprint screen through one fixed capture package,
 * with the result returning to the activity under ServerScreen.CAPTURE_REQUEST.
 */
package secretary;

import android.content.Intent;
import android.view.View;

import util.PidOptions;

class FingerprintCaptureClickListener implements View.OnClickListener{
    final Sec_DealerFingerPrint activity;
    @Override
    public void onClick(View view) {
        // Disabled before launching, so repeated taps cannot start a second capture.
        activity.scanButton.setEnabled(false);
        try {
            Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);
            intent.putExtra("PID_OPTIONS", PidOptions.standard());
            intent.setPackage("com.acpl.registersdk");
            activity.startActivityForResult(intent, ServerScreen.CAPTURE_REQUEST);
        }
        catch(Exception e){
            activity.showAlert("EXCEPTION- " + e.getMessage(), "EXCEPTION");
        }

    }
    FingerprintCaptureClickListener(Sec_DealerFingerPrint sec_dprint) {
        activity = sec_dprint;
    }
}
