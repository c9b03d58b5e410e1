/*
 * Cancels a Sec_Receive_Commodity dialog when its button is tapped, running any cancel listener it
 * has.
 */
package secretary;

import android.content.DialogInterface;

class StockReceivedCancelListener implements DialogInterface.OnClickListener {

StockReceivedCancelListener(Sec_Receive_Commodity sec_receive_commodity) {

}

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }
}
