/*
 * Dialog button listener that closes the receive commodity screen by finishing its activity,
 * whichever button was pressed.
 */
package secretary;

import android.content.DialogInterface;

class ReceiveCommodityFinishListener implements DialogInterface.OnClickListener{
    final Sec_Receive_Commodity activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();

    }
    ReceiveCommodityFinishListener(Sec_Receive_Commodity sec_receive_commodity) {
        activity = sec_receive_commodity;
    }
}
