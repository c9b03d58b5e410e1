/*
 * Submits the commodity receipt, disabling the submit button first so a quick second tap cannot
 * send it again.
 */
package secretary;

import android.view.View;

class ReceiveCommodityClickListener implements View.OnClickListener{
    final Sec_Receive_Commodity activity;

    @Override
    public void onClick(View view) {
        activity.submitButton.setEnabled(false);
        activity.submitReceipt();
    }
    ReceiveCommodityClickListener(Sec_Receive_Commodity sec_receive_commodity) {
        activity = sec_receive_commodity;
    }
}
