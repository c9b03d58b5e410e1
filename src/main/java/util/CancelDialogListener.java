/*
 * Click handler that cancels the dialog it is attached to, whichever button is pressed.
 */
package util;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener{
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
