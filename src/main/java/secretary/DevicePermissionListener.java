/*
 * Dialog button handler on Sec_Device_Selection that closes the dialog, then asks the system for
 * the permissions in requiredPermissions under request code 100.
 */
package secretary;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class DevicePermissionListener implements DialogInterface.OnClickListener {
    final Sec_Device_Selection selection;

    DevicePermissionListener(Sec_Device_Selection selection) {
        this.selection = selection;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        ActivityCompat.requestPermissions(selection, selection.requiredPermissions, 100);
    }
}
