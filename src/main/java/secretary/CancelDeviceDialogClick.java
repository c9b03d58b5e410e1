/*
 * Dialog button listener that cancels its dialog; the device selection screen given to the
 * constructor is not stored.
 */
package secretary;

import android.content.DialogInterface;

// OnClickListener that cancels the dialog.
class CancelDeviceDialogClick implements DialogInterface.OnClickListener {
    CancelDeviceDialogClick(Sec_Device_Selection sec_device_selection) {

    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
