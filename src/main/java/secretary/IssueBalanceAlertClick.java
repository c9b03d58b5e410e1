/*
 * Ok listener for the closing-balance alert; its handler is empty, so clicking only dismisses the
 * dialog.
 */
package secretary;

import android.content.DialogInterface;

// OnClickListener of wrong item balance alert.
class IssueBalanceAlertClick implements DialogInterface.OnClickListener {

    IssueBalanceAlertClick(IssueCommodityClick issueCommodityClick) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

    }
}
