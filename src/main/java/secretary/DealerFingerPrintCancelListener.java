/*
 * Cancels the dialog whose button was tapped; cancel also runs any OnCancelListener that dialog
 * has.
 */
package secretary;

import android.content.DialogInterface;

class DealerFingerPrintCancelListener implements DialogInterface.OnClickListener {
            DealerFingerPrintCancelListener(Sec_DealerFingerPrint sec_dealerFingerPrint) {
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
    }
}
