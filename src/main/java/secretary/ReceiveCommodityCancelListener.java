/*
 * Dialog button handler that only cancels its dialog; the receive-commodity screen argument is
 * unused.
 */
package secretary;

import android.content.DialogInterface;

class ReceiveCommodityCancelListener implements DialogInterface.OnClickListener {

    ReceiveCommodityCancelListener(Sec_Receive_Commodity sec_receive_commodity) {
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

}
