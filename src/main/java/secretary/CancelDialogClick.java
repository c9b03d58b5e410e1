package secretary;

import android.content.DialogInterface;

// OnCLick listener of alert dialog's Cancel button.
class CancelDialogClick implements DialogInterface.OnClickListener {
    /**
     * The argument is ignored; the button only cancels the dialog.
     */
    CancelDialogClick(Sec_MantraFingerPrint sec_dealer_finger_print) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
