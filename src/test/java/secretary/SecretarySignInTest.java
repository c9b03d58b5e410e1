/*
 * Tests secretary sign-in for each fingerprint vendor. `fingerprintScreen` stores the secretariat
 * and vendor, opens Secretary_Details, taps "M Suresh" and follows to the vendor's fingerprint
 * screen. The VENDORS, SCREENS and VENDOR_PACKAGES arrays are read at the same index. The tests
 * then capture and check the outcome. Success reaches Sec_Home_Page with the session kept, and a
 * refused UID goes back to Secretary_Details. A reader error, a tap with no member, and an unknown
 * secretariat each get their own alert or toast.
 */
package secretary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.nic.aepds_secretariat.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SecretarySignInTest extends ScreenTest {
    /**
     * Same index as SCREENS and VENDOR_PACKAGES; for example, index 0 pairs Startek with
     * Sec_DealerFingerPrint and com.acpl.registersdk.
     */
    private static final String[] VENDORS = {"Startek", "NEXT", "Mantra"};
    private static final Class<?>[] SCREENS = {Sec_DealerFingerPrint.class, Sec_NBFingerPrint.class, Sec_MantraFingerPrint.class};

    private Secretary_Details details(String secId, String vendor) {
        // Clearing first drops anything stored by an earlier loop pass, such as session_id. commit
        // writes synchronously, so the screen sees both values when it is created.
        prefs().edit().clear().putString("sec_id", secId).putString("vendor", vendor).commit();
        return open(Secretary_Details.class);
    }

    /** Lists the secretaries, taps one and opens the vendor's fingerprint screen. */
    @SuppressWarnings("unchecked")
    private ServerScreen fingerprintScreen(int vendor) throws Exception {
        installRdService(VENDOR_PACKAGES[vendor]);
        Secretary_Details details = details(SECRETARIAT, VENDORS[vendor]);
        tapRow(details, "M Suresh");
        // "M Suresh" is row 2 of the table, counting the header as row 0.
        assertEquals(2, details.selectedRow);
        assertEquals("Guntur", ((TextView) details.findViewById(R.id.text_dist_name)).getText().toString());
        assertEquals("Tenali(0501)", ((TextView) details.findViewById(R.id.text_cdpo_name)).getText().toString());
        details.findViewById(R.id.btn_fingerprint).performClick();
        // The cast is needed because SCREENS holds Class<?>; the unchecked warning is suppressed
        // for it.
        ServerScreen screen = follow(details, (Class<ServerScreen>) SCREENS[vendor]);
        // The UID shown belongs to the tapped member.
        assertEquals("223456789012", ((TextView) screen.findViewById(R.id.text_member_uid)).getText().toString());
        return screen;
    }

    @Test
    public void eachVendorSignsInWithAFingerprintAndReachesHome() throws Exception {
        for (int vendor = 0; vendor < VENDORS.length; vendor++) {
            ServerScreen screen = fingerprintScreen(vendor);
            // A session_id must already be stored when the fingerprint screen opens. It is kept so
            // the test can check that reaching home leaves it unchanged.
            String sessionId = prefs().getString("session_id", "");
            assertFalse(sessionId.isEmpty());
            Intent request = capture(screen, R.id.btn_scan, "0");
            // The capture request goes to the installed vendor's package, and its PID_OPTIONS
            // carries PidOptions XML.
            assertEquals(VENDOR_PACKAGES[vendor], request.getPackage());
            assertTrue(request.getStringExtra("PID_OPTIONS").contains("<PidOptions"));
            press(dialog("Authentication Success"), AlertDialog.BUTTON_POSITIVE);
            follow(screen, Sec_Home_Page.class);
            assertEquals(sessionId, prefs().getString("session_id", ""));
            assertEquals(VENDORS[vendor], prefs().getString("vendor", ""));
            assertEquals("Kollur Secretariat", prefs().getString("secy_name", ""));
        }
    }

    @Test
    public void refusedAuthenticationReturnsToSecretaryDetails() throws Exception {
        for (int vendor = 0; vendor < VENDORS.length; vendor++) {
            ServerScreen screen = fingerprintScreen(vendor);
            // A UID that the sign-in service does not know is refused.
            prefs().edit().putString("secy_uid", "999999999999").commit();
            // A fresh screen is built from the same intent, so its setup reads the new secy_uid.
            ServerScreen retry = org.robolectric.Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup().get();
            capture(retry, R.id.btn_scan, "0");
            press(dialog("Authentication Failed"), AlertDialog.BUTTON_POSITIVE);
            follow(retry, Secretary_Details.class);
        }
    }

    @Test
    public void readerErrorIsShownAndNothingIsSent() throws Exception {
        ServerScreen screen = fingerprintScreen(0);
        // errCode "700" makes the capture answer with errInfo "Capture timed out", which the alert
        // shows along with the code.
        capture(screen, R.id.btn_scan, "700");
        dialog("Capture timed out (700)");
        // No progress dialog was opened, and Scan stays enabled, so nothing went to the server and
        // the user can try again.
        assertNull(screen.progressDialog);
        assertTrue(screen.findViewById(R.id.btn_scan).isEnabled());
    }

    @Test
    public void fingerprintWithoutMemberSaysSelectMember() throws Exception {
        Secretary_Details details = details(SECRETARIAT, "Startek");
        // No row was tapped, so no member is selected.
        details.findViewById(R.id.btn_fingerprint).performClick();
        assertEquals("Select Member", ShadowToast.getTextOfLatestToast());
        // The toast is the only effect; no screen is started.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void unknownSecretariatShowsServerMessageAndReturnsToLogin() throws Exception {
        // "99999999" is a secretariat the server rejects. Pressing OK on its message leads back to
        // Sec_Login.
        Secretary_Details details = details("99999999", "Startek");
        press(dialog("Invalid Secretariat ID"), AlertDialog.BUTTON_POSITIVE);
        follow(details, Sec_Login.class);
    }
}
