package secretary;

import android.content.DialogInterface;

// OnCLick listener of alert dialog's Cancel button.
class CancelDetailsDialogClick implements DialogInterface.OnClickListener {
    /**
     * The argument is ignored; the button only cancels the dialog.
     */
    CancelDetailsDialogClick(Secretary_Details secretary_details) {

    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
