/*
 * Answers the Ok button of a Sec_Receive_Commodity alert by opening Sec_Home_Page and finishing
 * the commodity screen, so Back does not return to it.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class ReceiveCommodityHomeListener implements DialogInterface.OnClickListener {

    final  Sec_Receive_Commodity commodity;

    ReceiveCommodityHomeListener(Sec_Receive_Commodity sec_receive_commodity) {
        commodity = sec_receive_commodity;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        Intent starter = new Intent(commodity.getApplicationContext(), Sec_Home_Page.class);
        commodity.startActivity(starter);
        commodity.finish();
    }
}
