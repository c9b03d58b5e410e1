package secretary;

import android.content.DialogInterface;

/**
 * Closes the dialog only; the constructor argument is not kept.
 */
class ReportsInputCancelListener implements DialogInterface.OnClickListener {
    ReportsInputCancelListener(ReportsInputScreen screen) {
    }

    public void onClick(DialogInterface dialog, int id) {
        // if this button is clicked, just close
        // the dialog box and do nothing
        dialog.cancel();
    }
}
