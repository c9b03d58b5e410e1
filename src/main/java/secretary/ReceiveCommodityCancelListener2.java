package secretary;

import android.content.DialogInterface;

/**
 * Closes the dialog only. The activity argument is unused.
 */
class ReceiveCommodityCancelListener2 implements DialogInterface.OnClickListener {

ReceiveCommodityCancelListener2(Sec_Receive_Commodity sec_receive_commodity) {

}

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }
}
