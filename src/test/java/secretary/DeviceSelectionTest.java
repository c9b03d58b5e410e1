/*
 * Drives Sec_Device_Selection through its vendor spinner and Next button. An installed RD service
 * leads to Secretary_Details with the vendor saved. An uninstalled one opens a store listing and
 * the screen stays open. The placeholder gives an alert and starts nothing. Denied location
 * permissions first lead to the explanation dialog, then the permission request, and at last the
 * app's settings page.
 */
package secretary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.nic.aepds_secretariat.R;

import org.junit.Test;

public class DeviceSelectionTest extends ScreenTest {

    private Sec_Device_Selection select(String vendor) {
        // select seeds sec_id so that the first test can check the value is unchanged after Next.
        prefs().edit().putString("sec_id", SECRETARIAT).apply();
        Sec_Device_Selection selection = open(Sec_Device_Selection.class);
        choose(selection.findViewById(R.id.spinner_device), vendor);
        selection.findViewById(R.id.btn_next).performClick();
        return selection;
    }

    @Test
    public void installedVendorOpensSecretaryDetailsAndIsSaved() {
        installRdService("com.mantra.rdservice");
        Sec_Device_Selection selection = select("Mantra");
        follow(selection, Secretary_Details.class);
        assertEquals("Mantra", prefs().getString("vendor", ""));
        assertEquals(SECRETARIAT, prefs().getString("sec_id", ""));
    }

    @Test
    public void vendorNotInstalledOpensItsStoreListing() {
        // Mantra's service is installed but Startek is chosen, so the screen must send the user to
        // the store rather than onward.
        installRdService("com.mantra.rdservice");
        Sec_Device_Selection selection = select("Startek");
        Intent store = shadowOf(selection).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The listing is matched only by the package id at the end of its URI.
        assertTrue(store.getDataString().endsWith("id=com.acpl.registersdk"));
        assertTrue(!selection.isFinishing());
    }

    @Test
    public void noVendorAlerts() throws Exception {
        Sec_Device_Selection selection = select("-Select-");
        dialog("Please Select Device");
        assertEquals(null, shadowOf(selection).getNextStartedActivity());
    }

    @Test
    public void missingPermissionsAreAskedForThenSentToSettings() throws Exception {
        // With both location permissions denied, opening the screen shows the explanation dialog.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Sec_Device_Selection selection = open(Sec_Device_Selection.class);
        press(dialog("needs Internet and Location"), AlertDialog.BUTTON_POSITIVE);
        assertNotNull(shadowOf(selection).getLastRequestedPermission());
        // 100 is the request code the screen uses for its permission request, and the result below
        // is delivered with the same code.
        assertEquals(100, shadowOf(selection).getLastRequestedPermission().requestCode);

        // Denied with "don't ask again": the settings dialog sends the user to the app's settings.
        selection.onRequestPermissionsResult(100, selection.requiredPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        press(dialog("grant them in the app's settings"), AlertDialog.BUTTON_POSITIVE);
        // The settings intent is started for a result, so it appears under
        // getNextStartedActivityForResult and not getNextStartedActivity.
        Intent settings = shadowOf(selection).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertTrue(selection.permissionsRequested);
    }
}
