/*
 * Dialog button handler that only cancels its dialog; the constructor argument is not stored.
 */
package secretary;

import android.content.DialogInterface;

class IssueCommodityCancelListener implements DialogInterface.OnClickListener {
    IssueCommodityCancelListener(Sec_Issue_Commodity sec_issue_commodity) {
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

}
