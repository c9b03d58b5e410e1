/*
 * Closes a dialog through cancel when its button is tapped, so any OnCancelListener on that dialog
 * also runs.
 */
package secretary;

import android.content.DialogInterface;

class DealerFingerPrintDismissListener implements DialogInterface.OnClickListener {


    DealerFingerPrintDismissListener(Sec_DealerFingerPrint secDealerFingerPrint) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
               dialog.cancel();
    }
}
