/*
 * Dialog button listener that closes the login screen by finishing its activity, whichever button
 * triggered it.
 */
package secretary;

import android.content.DialogInterface;

class LoginFinishListener implements DialogInterface.OnClickListener{
    final Sec_Login activity;
    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.finish();
    }

    LoginFinishListener(Sec_Login sec_login) {
        activity = sec_login;
    }
}
