/*
 * Cancels the dialog whose button was tapped, leaving GetStockReport open and running any cancel
 * listener the dialog has.
 */
package secretary;

import android.content.DialogInterface;

class GetStockReportCancelListener implements DialogInterface.OnClickListener {
    GetStockReportCancelListener(GetStockReport stock_Report) {

    }
    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }
}
