package secretary;

import android.content.DialogInterface;

/**
 * Closes the reports input screen when the dialog button is pressed.
 */
class ReportsInputFinishListener implements DialogInterface.OnClickListener {
    final ReportsInputScreen screen;

    public void onClick(DialogInterface dialog, int id) {
        // if this button is clicked, close
        // current activity
        screen.finish();
    }

    ReportsInputFinishListener(ReportsInputScreen screen) {
        this.screen = screen;
    }

}
