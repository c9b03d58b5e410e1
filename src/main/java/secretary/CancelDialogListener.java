/*
 * Dialog button listener that just cancels the dialog; the activity passed to its constructor is
 * not kept.
 */
package secretary;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener{
    CancelDialogListener(Sec_Issue_Commodity sec_issue_commodity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();

    }
}
