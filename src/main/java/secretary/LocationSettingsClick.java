/*
 * Dialog button listener that opens the system location settings screen on top of the device
 * selection screen, which is not finished, so Back from settings returns to it.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

// Click Listener of enable location Settings.
class LocationSettingsClick implements DialogInterface.OnClickListener {
    final Sec_Device_Selection selection;

    LocationSettingsClick(Sec_Device_Selection selection) {
        this.selection = selection;
    }

    @Override
    public void onClick(DialogInterface dialog, final int id) {
        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        selection.startActivity(myIntent);
    }
}
