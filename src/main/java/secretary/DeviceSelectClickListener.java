/*
 * Handles the device choice on Sec_Device_Selection. The placeholder entry is rejected with an
 * alert. For each of three named devices, the handler checks whether that device's service package
 * is installed. If the package is missing, its store listing is opened and the user stays on this
 * screen; if it is present, Secretary_Details is started and this screen finishes. Every path
 * except the placeholder then saves the chosen name and secId under the vendor and sec_id keys.
 */
package secretary;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.List;

import util.AlertDialogHelper;

class DeviceSelectClickListener implements View.OnClickListener {
    final Sec_Device_Selection selection;

    DeviceSelectClickListener(Sec_Device_Selection selection) {
        this.selection = selection;
    }

    @Override
    public void onClick(View view) {
        // deviceName is read before validation, so it is set even when the placeholder is chosen.
        selection.deviceName = selection.deviceSpinner.getSelectedItem().toString().trim();
        // The placeholder returns here, so nothing is written to preferences.
        if (selection.deviceSpinner.getSelectedItem().equals("-Select-")) {
            AlertDialogHelper.showAlert(selection, "Device not selected", "Please Select Device", false);
            return;
        } else {


            if (selection.deviceSpinner.getSelectedItem().equals("Startek")) {

                PackageManager packageManager = selection.getPackageManager();
                Intent intent = new Intent();
                intent.setPackage("com.acpl.registersdk");
                // An intent that carries only a package matches that package's activities; an
                // empty result means none were found for this app.
                List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
                // Missing package: the store listing opens instead of the next screen.
                if (list.size() <= 0) {
                    Intent navigater = new Intent(Intent.ACTION_VIEW);
                    navigater.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.acpl.registersdk"));
                    selection.startActivity(navigater);
                } else {

                    // Installed: this screen is finished after the start, so Back does not return
                    // to the device picker.
                    Intent intent1 = new Intent(selection.getApplicationContext(), Secretary_Details.class);
                    selection.startActivity(intent1);
                    selection.finish();
                }


            } else if (selection.deviceSpinner.getSelectedItem().equals("NEXT")) {
                // Same check for the second device name, with its own package.
                PackageManager packageManager = selection.getPackageManager();
                Intent intent = new Intent();
                intent.setPackage("com.nextbiometrics.rdservice");
                List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
                if (list.size() <= 0) {
                    Intent navigater = new Intent(Intent.ACTION_VIEW);
                    navigater.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.nextbiometrics.rdservice"));
                    selection.startActivity(navigater);
                } else {

                    Intent intent1 = new Intent(selection.getApplicationContext(), Secretary_Details.class);
                    selection.startActivity(intent1);
                    selection.finish();
                }

            } else if (selection.deviceSpinner.getSelectedItem().equals("Mantra")) {
                // Same check for the third device name.
                PackageManager packageManager = selection.getPackageManager();
                Intent i = new Intent();
                i.setPackage("com.mantra.rdservice");
                List<ResolveInfo> list = packageManager.queryIntentActivities(i, 0);
                if (list.size() <= 0) {
                    Intent i1 = new Intent(Intent.ACTION_VIEW);
                    i1.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mantra.rdservice"));
                    selection.startActivity(i1);
                } else {
                    Intent intent1 = new Intent(selection.getApplicationContext(), Secretary_Details.class);
                    selection.startActivity(intent1);
                    selection.finish();
                }

            }
        }
        // Also reached for a non-placeholder item that matches none of the three names; no screen
        // opens, but the value is still stored.
        selection.preferencesEditor.putString("vendor", selection.deviceSpinner.getSelectedItem().toString());
        selection.preferencesEditor.putString("sec_id", selection.secId);
        selection.preferencesEditor.apply();
    }
}
