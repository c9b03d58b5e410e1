/*
 * Checks that losing the network on a server screen shows the no-connection alert, and that both
 * pressing OK and cancelling lead to device selection. loseNetwork opens Sec_Stock_Issue with a
 * saved sec_id, clears the active network and sends the connectivity broadcast. The receiver that
 * ServerScreen registered in onResume picks up that broadcast.
 */
package secretary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;

public class ConnectivityTest extends ScreenTest {

    private Sec_Stock_Issue loseNetwork() throws Exception {
        prefs().edit().putString("sec_id", SECRETARIAT).apply();
        Sec_Stock_Issue screen = open(Sec_Stock_Issue.class);
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is one of the two cases ConnectivityReceiver treats as
        // disconnected.
        shadowOf(manager).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return screen;
    }

    @Test
    public void lostNetworkAlertLeadsBackToDeviceSelection() throws Exception {
        Sec_Stock_Issue screen = loseNetwork();
        press(dialog("check your network connection"), AlertDialog.BUTTON_POSITIVE);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Sec_Device_Selection.class.getName(), intent.getComponent().getClassName());
        // The activity must clear the back stack above device selection, not just open it on top.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void cancellingTheAlertAlsoLeadsBackToDeviceSelection() throws Exception {
        Sec_Stock_Issue screen = loseNetwork();
        dialog("check your network connection").cancel();
        // Dialog.cancel sends its cancel message through the main looper's handler, so the looper
        // is idled before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Sec_Device_Selection.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
