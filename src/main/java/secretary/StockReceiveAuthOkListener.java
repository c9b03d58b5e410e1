/*
 * Handles Ok on a Stock_Receive_Authentication dialog: it saves five values from that activity
 * into preferences, then opens Sec_Stock_Receive and closes the authentication screen.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class StockReceiveAuthOkListener implements DialogInterface.OnClickListener {

    final Stock_Receive_Authentication authentication;

    StockReceiveAuthOkListener(Stock_Receive_Authentication stock_receive_authentication) {
        authentication = stock_receive_authentication;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        authentication.prefsEditor.putString("dist_name",  authentication.districtName);
        authentication.prefsEditor.putString("cdpo_name",  authentication.cdpoName);
        authentication.prefsEditor.putString("cdpo_code",  authentication.cdpoCode);
        authentication.prefsEditor.putString("secy_name",  authentication.secretaryName);
        authentication.prefsEditor.putString("sec_id",  authentication.secretaryId);
        // apply updates the in-memory preferences immediately and writes to disk later, so
        // Sec_Stock_Receive can read these keys once it starts.
        authentication.prefsEditor.apply();

        Intent starter = new Intent(authentication.getApplicationContext(), Sec_Stock_Receive.class);
       authentication. startActivity(starter);
        authentication.finish();
    }
}
