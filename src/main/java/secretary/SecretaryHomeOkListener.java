/*
 * Ok-button handler used by ReceiveAuthSecretaryResponseHandler's empty-details alert. It reaches
 * the authentication screen through the handler, opens the home page and finishes that screen.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class SecretaryHomeOkListener implements DialogInterface.OnClickListener {
    final ReceiveAuthSecretaryResponseHandler owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(owner.authentication.getApplicationContext(), Sec_Home_Page.class);
        owner.authentication.startActivity(intent);
        owner.authentication.finish();
    }

    SecretaryHomeOkListener(ReceiveAuthSecretaryResponseHandler receiveAuthSecretaryResponseHandler) {
        this.owner = receiveAuthSecretaryResponseHandler;
    }
}
