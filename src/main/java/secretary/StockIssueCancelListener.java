/*
 * Dialog button handler that only cancels its dialog; the stock-issue screen argument is unused.
 */
package secretary;

import android.content.DialogInterface;

class StockIssueCancelListener implements DialogInterface.OnClickListener {
    StockIssueCancelListener(Sec_Stock_Issue sec_stock_issue) {
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

}
