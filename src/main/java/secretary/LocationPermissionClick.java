/*
 * Dialog button listener that cancels the dialog and then asks for the device selection screen's
 * requiredPermissions with request code 100; the user's answer is delivered to that activity's
 * onRequestPermissionsResult.
 */
package secretary;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

// Cancels the dialog and requests the required permissions.
class LocationPermissionClick implements DialogInterface.OnClickListener {
    final Sec_Device_Selection selection;

    LocationPermissionClick(Sec_Device_Selection selection) {
        this.selection = selection;
    }

    @Override
    public void onClick(DialogInterface dialog, final int id) {
        dialog.cancel();
        ActivityCompat.requestPermissions(selection, selection.requiredPermissions, 100);
    }
}
