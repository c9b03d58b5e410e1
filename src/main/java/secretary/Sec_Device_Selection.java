/*
 * Lets the user pick the fingerprint reader's vendor. It also makes sure that the Internet and
 * location permissions are granted and that a location provider is on. onCreate checks the
 * permissions. When they are already held, it moves straight to checkLocation; otherwise it shows
 * a dialog whose listeners start the request. onRequestPermissionsResult handles request code 100
 * and branches three ways. onActivityResult handles code 101 when the user comes back from
 * settings. The Next button is handled by DeviceSelectClickListener.
 */
package secretary;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nic.aepds_secretariat.R;

/**
 * Chooses the fingerprint reader's vendor; the permissions and location that the app needs are
 * asked for here.
 */
public class Sec_Device_Selection extends AppCompatActivity {
    /**
     * permissionsGranted checks every entry in this array, so adding a permission here also makes
     * it required.
     */
    final String[] requiredPermissions = {Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    Spinner deviceSpinner;
    String deviceName;
    String secId;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Only while this flag is true does a return with code 101 re-run the checks; it is cleared
     * there, so a later return with that code does nothing.
     */
    boolean permissionsRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sec_device_selection);
        SharedPreferences preferences = ServerScreen.preferences(this);
        preferencesEditor = preferences.edit();
        secId = preferences.getString("sec_id", "");
        deviceSpinner = findViewById(R.id.spinner_device);
        findViewById(R.id.btn_next).setOnClickListener(new DeviceSelectClickListener(this));
        // When every permission is already held, no permission dialog appears and only the
        // location check runs.
        if (permissionsGranted()) {
            checkLocation();
        } else {
            permissionDialog("The app needs Internet and Location permissions",
                    new LocationPermissionClick(this), new DeviceCancelListener(this));
        }
    }

    private boolean permissionsGranted() {
        for (String permission : requiredPermissions) {
            // The loop stops at the first missing permission, so one denial among the three is
            // enough to return false.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void permissionDialog(String message, android.content.DialogInterface.OnClickListener ok,
                                  android.content.DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(this)
                .setTitle("Permissions")
                .setIcon(R.mipmap.alert)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", ok)
                .setNegativeButton("Cancel", cancel)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any request code other than 100 are ignored.
        if (requestCode != 100) {
            return;
        }
        // The check is repeated over all three permissions rather than trusting grantResults.
        if (permissionsGranted()) {
            checkLocation();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionDialog("Internet and Location permissions are required to continue",
                    new DevicePermissionListener(this), new DeviceDialogCancelListener(this));
        } else {
            // No rationale means the user can no longer be prompted, so this branch points to the
            // app settings through PermissionSettingsListener.
            permissionDialog("Permissions were denied; grant them in the app's settings",
                    new PermissionSettingsListener(this), new CancelDeviceDialogClick(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; for example, a return with code 101 while a permission
        // is still missing does nothing.
        if (requestCode == 101 && permissionsRequested && permissionsGranted()) {
            permissionsRequested = false;
            checkLocation();
        }
    }

    private void checkLocation() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // The dialog appears only when both the GPS and the network provider are off; either one
        // on is enough to skip it.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            new AlertDialog.Builder(this)
                    .setTitle("Location")
                    .setIcon(R.mipmap.alert)
                    .setMessage("Location is turned off. Please enable it")
                    .setCancelable(false)
                    .setPositiveButton("Settings", new LocationSettingsClick(this))
                    .setNegativeButton("Cancel", new NoOpDeviceClick(this))
                    .show();
        }
    }
}
