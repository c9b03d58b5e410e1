/*
 * Ok listener for the zero-or-balance quantity alert; its handler is empty, so clicking only
 * dismisses the dialog.
 */
package secretary;

import android.content.DialogInterface;

// OnClickListener of the issued quantity alert.
class IssueQuantityZeroClick implements DialogInterface.OnClickListener {
    IssueQuantityZeroClick(IssueCommodityClick issueCommodityClick) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

    }
}
