/*
 * Dialog button listener that closes the stock receive screen by finishing its activity, whichever
 * button was pressed.
 */
package secretary;

import android.content.DialogInterface;

class StockReceiveFinishListener implements DialogInterface.OnClickListener{
    final Sec_Stock_Receive activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();

    }
    StockReceiveFinishListener(Sec_Stock_Receive sec_stock_receive) {
        activity = sec_stock_receive;
    }
}
