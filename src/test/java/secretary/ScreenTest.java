/*
 * Base class for the Robolectric screen tests. Before each test it starts StandInServer at the
 * app's base_url and grants location permissions. Its helpers drive the UI the way a user would:
 * open a screen, follow the intent it starts, tap a table row, pick a spinner item, press a dialog
 * button, and answer a fingerprint capture through RdServiceStandIn. Server replies arrive
 * asynchronously, so `dialog`, `tapRow` and the subclasses' list checks all go through
 * `waitUntil`. `waitUntil` polls the main looper until a condition holds or ten seconds pass.
 */
package secretary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;


import com.nic.aepds_secretariat.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import standin.RdServiceStandIn;
import standin.StandInServer;

/**
 * Runs the screens under Robolectric against the stand-in server, as a user would. All of them
 * share one configuration, so one sandbox, and so one running server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class ScreenTest {
    /**
     * Secretariat ID the subclasses store under "sec_id" before opening a screen.
     */
    static final String SECRETARIAT = "10190001";
    /**
     * Index-aligned with SecretarySignInTest's VENDORS and SCREENS: index 0 is Startek, 1 NEXT, 2
     * Mantra.
     */
    static final String[] VENDOR_PACKAGES = {"com.acpl.registersdk", "com.nextbiometrics.rdservice", "com.mantra.rdservice"};
    Application app;

    /**
     * Runs before every test, so `app` is always set when a helper uses it.
     */
    @Before
    public void startServer() throws Exception {
        // The application is needed first because the server's address is read from its resources.
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app.getString(R.string.base_url));
        // Both location permissions are granted, so screens that check them find them held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    SharedPreferences prefs() {
        // Goes through ServerScreen.preferences so tests read and write the same preferences the
        // screens use.
        return ServerScreen.preferences(app);
    }

    /** Makes the vendor's RD service app look installed. */
    void installRdService(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Capture";
        // Registers a resolve entry for an intent that names only the package. Package-manager
        // queries aimed at that package then find the vendor's ".Capture" activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent().setPackage(packageName), info);
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // listeners are ready.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen that the activity started, opened from its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // followed only once; null means nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the captured intent hands its extras to the new screen, as a real launch
        // would.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is fixed once, ten seconds from the call, however many passes the loop
        // makes.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Fails only on a pass where the condition is still false after the deadline.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Idling runs callbacks posted to the main thread, such as server replies. The 10 ms
            // sleep gives background threads time to progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs whatever was posted after the condition became true, so callers see a
        // settled UI.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing alert whose message contains the text, waiting for the server's reply. */
    static AlertDialog dialog(String message) throws InterruptedException {
        // A one-element array lets the lambda hand back the dialog it found.
        AlertDialog[] found = new AlertDialog[1];
        waitUntil("a dialog saying " + message, () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Shown dialogs can include ones already dismissed, so isShowing is checked.
                // String.valueOf turns a null message into "null" instead of throwing. The match
                // is a substring, so "already received" finds a longer message.
                if (dialog instanceof AlertDialog && dialog.isShowing()
                        && String.valueOf(((ShadowAlertDialog) shadowOf(dialog)).getMessage()).contains(message)) {
                    found[0] = (AlertDialog) dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static void press(AlertDialog dialog, int button) {
        // `button` is a DialogInterface constant such as BUTTON_POSITIVE. The idle runs the
        // click's follow-up, for example starting the next screen.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void choose(Spinner spinner, String item) {
        // Takes the first item equal to the text; nothing matching fails the test.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    /** Waits for the table's rows from the server and taps the one whose first cell has the text. */
    static void tapRow(Activity screen, String name) throws InterruptedException {
        TableLayout table = screen.findViewById(R.id.table_details);
        // Child 0 is treated as a header, so rows count as loaded only past one child, and the
        // search starts at index 1.
        waitUntil("table rows", () -> table.getChildCount() > 1);
        for (int i = 1; i < table.getChildCount(); i++) {
            View row = table.getChildAt(i);
            // Compares the first cell's text exactly, so the row must be a TableRow whose first
            // child is a TextView.
            if (((TextView) ((android.widget.TableRow) row).getChildAt(0)).getText().toString().equals(name)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** Taps the capture button and answers the RD service's capture with the reader's errCode. */
    static Intent capture(Activity screen, int button, String errCode) {
        screen.findViewById(button).performClick();
        // The click must have started an activity for result; that request is taken off the queue
        // here.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The action is the UIDAI RD service fingerprint capture.
        assertEquals("in.gov.uidai.rdservice.fp.CAPTURE", request.getAction());
        // The result goes to the screen's onActivityResult as RESULT_OK. errCode "0" gives a good
        // capture; any other, such as "700", gives a reader error. The request is returned so
        // callers can check its package and PID_OPTIONS.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, RdServiceStandIn.capture(request, errCode));
        return request;
    }
}
