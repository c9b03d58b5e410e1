/*
 * Dialog button handler that only cancels its dialog; the Sec_Device_Selection argument is
 * ignored.
 */
package secretary;

import android.content.DialogInterface;

class DeviceDialogCancelListener implements DialogInterface.OnClickListener {
    DeviceDialogCancelListener(Sec_Device_Selection selection) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
