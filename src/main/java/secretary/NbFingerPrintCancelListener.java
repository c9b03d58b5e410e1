/*
 * Dialog button handler that only cancels its dialog; the activity passed in is ignored.
 */
package secretary;

import android.content.DialogInterface;

class NbFingerPrintCancelListener implements DialogInterface.OnClickListener {
    NbFingerPrintCancelListener(Sec_NBFingerPrint activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
