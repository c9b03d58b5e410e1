/*
 * Dialog button handler that only cancels its dialog; the constructor argument is accepted but
 * never kept.
 */
package secretary;

import android.content.DialogInterface;

class IssueBenefDetailsCancelListener implements DialogInterface.OnClickListener {

    IssueBenefDetailsCancelListener(Sec_Issue_Benef_Details sec_issue_benef_details) {
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
