package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nic.aepds_secretariat.R;

/**
 * Registered while a screen that talks to the server is in front: when the network is lost it
 * alerts, and the alert leads back to device selection.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    private final Activity activity;

    public ConnectivityReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            new AlertDialog.Builder(activity)
                    .setTitle("No Internet Connection")
                    .setIcon(R.mipmap.stop)
                    .setMessage("Please check your network connection and try again")
                    .setPositiveButton("OK", new DeviceSelectionClickListener(this, activity))
                    .setOnCancelListener(new DeviceSelectionCancelListener(this, activity))
                    .show();
        }
    }
}
