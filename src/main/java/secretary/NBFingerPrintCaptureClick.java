package secretary;

import android.content.Intent;
import android.view.View;

import util.PidOptions;

// Click listener of Finger Print capture button.
class NBFingerPrintCaptureClick implements View.OnClickListener {
    final Sec_NBFingerPrint print;

    NBFingerPrintCaptureClick(Sec_NBFingerPrint print) {
        this.print = print;
    }

    @Override
    public void onClick(View v) {
        // The button stays disabled until the activity enables it again after the capture result.
        print.scanButton.setEnabled(false);
        try {
            // Sends the UIDAI RD-service capture action to the NEXT Biometrics package, with the
            // PID options built by PidOptions.standard().
            Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);
            intent.putExtra("PID_OPTIONS", PidOptions.standard());
            intent.setPackage("com.nextbiometrics.rdservice");
            // Request code 13 has to match the code checked in onActivityResult.
            print.startActivityForResult(intent, ServerScreen.CAPTURE_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure to launch, such as the RD service not being installed, is shown in an
            // alert.
            print.showAlert("EXCEPTION- " + e.getMessage(), "EXCEPTION");
        }
    }
}
