/*
 * Dialog button handler that only cancels its dialog; the report screen argument is unused.
 */
package secretary;

import android.content.DialogInterface;

class ReceiptReportDismissListener implements DialogInterface.OnClickListener {
    ReceiptReportDismissListener(GetStockReceiptReport getStockReceiptReport) {
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
