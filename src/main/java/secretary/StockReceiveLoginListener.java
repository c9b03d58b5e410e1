/*
 * Sends the user from Stock_Receive_Authentication back to Sec_Login when the dialog button is
 * tapped, finishing the authentication screen so Back does not return to it.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class StockReceiveLoginListener implements DialogInterface.OnClickListener {

    final  Stock_Receive_Authentication authentication;

    StockReceiveLoginListener(Stock_Receive_Authentication stock_receive_authentication) {
        authentication = stock_receive_authentication;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        Intent starter = new Intent(authentication.getApplicationContext(), Sec_Login.class);
        authentication.startActivity(starter);
        authentication.finish();
    }
}
