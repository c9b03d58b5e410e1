package secretary;

import android.content.DialogInterface;

// OnCLick listener of alert dialog's Cancel button.
class CancelReportsDialogClick implements DialogInterface.OnClickListener {
    /**
     * The argument is ignored; the button only cancels the dialog.
     */
    CancelReportsDialogClick(Sec_Reports sec_reports) {

    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
