/*
 * Sends the user from the issue screen to Sec_Home_Page when Ok is tapped on an authentication
 * failure alert. It reaches the activity through the handler's details field and finishes it, so
 * Back does not return there.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class IssueBenefHomeListener implements DialogInterface.OnClickListener {

    final IssueBenefAuthResponseHandler responseHandler;

    IssueBenefHomeListener(IssueBenefAuthResponseHandler issueBenefAuthResponseHandler) {
        responseHandler = issueBenefAuthResponseHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        Intent starter = new Intent(responseHandler.details.getApplicationContext(), Sec_Home_Page.class);
        responseHandler.details.startActivity(starter);
        responseHandler.details.finish();
    }
}
