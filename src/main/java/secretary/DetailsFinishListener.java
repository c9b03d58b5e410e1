/*
 * Dialog button handler that closes the Secretary_Details screen it was built with, whichever
 * button fires it.
 */
package secretary;

import android.content.DialogInterface;

class DetailsFinishListener implements DialogInterface.OnClickListener {
    final Secretary_Details details;

    DetailsFinishListener(Secretary_Details details) {
        this.details = details;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        details.finish();
    }
}
