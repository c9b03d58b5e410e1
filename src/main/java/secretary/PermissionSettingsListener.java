/*
 * Dialog button handler on Sec_Device_Selection that sends the user to this app's system settings
 * page to grant permissions by hand.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

class PermissionSettingsListener implements DialogInterface.OnClickListener {
    final Sec_Device_Selection selection;

    PermissionSettingsListener(Sec_Device_Selection selection) {
        this.selection = selection;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Flag on the screen recording that the settings page was opened.
        selection.permissionsRequested = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", selection.getPackageName(), null));
        // The package URI targets this app's own details page, and request code 101 identifies
        // this return in the screen's onActivityResult.
        selection.startActivityForResult(intent, 101);
        Toast.makeText(selection.getBaseContext(), "Go to Permissions to Grant Internet and Location", Toast.LENGTH_LONG).show();
    }
}
