/*
 * Dialog button handler that only cancels its dialog; the home-page argument is not stored.
 */
package secretary;

import android.content.DialogInterface;

class NoOpCancelListener implements DialogInterface.OnClickListener {

    NoOpCancelListener(Sec_Home_Page sec_home_page) {
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
