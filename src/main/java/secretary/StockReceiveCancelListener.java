/*
 * Cancels the Sec_Stock_Receive dialog when its button is tapped, also running any cancel listener
 * it has.
 */
package secretary;

import android.content.DialogInterface;

class StockReceiveCancelListener implements DialogInterface.OnClickListener {

    StockReceiveCancelListener(Sec_Stock_Receive sec_stock_receive) {

    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }
}
