/*
 * Ok-button action for a failed authentication alert: it opens the home page and finishes the
 * authentication activity, which it reaches through the response handler that built the dialog.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class DealerHomeRedirectListener implements DialogInterface.OnClickListener{
    final AuthResponseHandler handler;

    DealerHomeRedirectListener(AuthResponseHandler authresponsehandler) {
        handler = authresponsehandler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent homePage = new Intent(handler.activity.getApplicationContext(), Sec_Home_Page.class);
        handler.activity.startActivity(homePage);
        handler.activity.finish();
    }
}
