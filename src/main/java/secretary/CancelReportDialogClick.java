package secretary;

import android.content.DialogInterface;

// OnCLick listener of alert dialog's Cancel button.
class CancelReportDialogClick implements DialogInterface.OnClickListener {
    /**
     * The argument is ignored; the button only cancels the dialog.
     */
    CancelReportDialogClick(GetTransactionReport getTransactionReport) {

    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
