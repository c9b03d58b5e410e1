/*
 * Cancels the login screen's dialog when its button is tapped, running any cancel listener it has.
 */
package secretary;

import android.content.DialogInterface;

class LoginCancelListener implements DialogInterface.OnClickListener {
    LoginCancelListener(Sec_Login sec_login) {
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }
}
