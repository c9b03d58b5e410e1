/*
 * Opens Stock_Receive_Authentication from a Sec_Stock_Receive alert's button and finishes the
 * stock receive screen, so Back does not lead back to it.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class StockReceiveAuthListener implements DialogInterface.OnClickListener {

    final Sec_Stock_Receive receive;

    StockReceiveAuthListener(Sec_Stock_Receive sec_stock_receive) {
        receive = sec_stock_receive;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        Intent starter = new Intent(receive.getApplicationContext(), Stock_Receive_Authentication.class);
        receive.startActivity(starter);
        receive.finish();
    }
}
