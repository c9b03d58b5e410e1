/*
 * Ok-button handler for alerts raised by ReceiveAuthSecretaryResponseHandler. It reaches the
 * Stock_Receive_Authentication screen through that handler, opens the home page and finishes the
 * authentication screen.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class ReceiveAuthHomeOkListener implements DialogInterface.OnClickListener {
    final ReceiveAuthSecretaryResponseHandler owner;

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(owner.authentication.getApplicationContext(), Sec_Home_Page.class);
        owner.authentication.startActivity(intent);
        owner.authentication.finish();
    }

    ReceiveAuthHomeOkListener(ReceiveAuthSecretaryResponseHandler receiveAuthSecretaryResponseHandler) {
        this.owner = receiveAuthSecretaryResponseHandler;
    }
}
