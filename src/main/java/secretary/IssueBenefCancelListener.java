/*
 * Dialog button handler that only cancels its dialog; the Sec_Issue_Benef_Details argument is
 * ignored.
 */
package secretary;

import android.content.DialogInterface;

class IssueBenefCancelListener implements DialogInterface.OnClickListener {

    IssueBenefCancelListener(Sec_Issue_Benef_Details details) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
