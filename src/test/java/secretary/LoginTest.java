/*
 * Covers Sec_Login's submit. A padded ID and a service type lead to device selection, with the
 * trimmed ID saved and the login screen finishing. A missing ID or service type shows its own
 * alert, keeps the button enabled and saves nothing.
 */
package secretary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;

import com.nic.aepds_secretariat.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginTest extends ScreenTest {

    @Test
    public void secretariatIdAndServiceTypeLeadToDeviceSelection() {
        Sec_Login login = open(Sec_Login.class);
        ((EditText) login.findViewById(R.id.edit_sec_id)).setText(" " + SECRETARIAT + " ");
        choose(login.findViewById(R.id.spinner_service_type), "ICDS");
        login.findViewById(R.id.btn_submit).performClick();

        follow(login, Sec_Device_Selection.class);
        // The spaces typed around the ID show that the saved sec_id is trimmed.
        assertEquals(SECRETARIAT, prefs().getString("sec_id", ""));
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyIdOrServiceTypeAlertsAndKeepsSubmitEnabled() throws Exception {
        Sec_Login login = open(Sec_Login.class);
        Button submit = login.findViewById(R.id.btn_submit);
        submit.performClick();
        AlertDialog alert = dialog("Please Enter Secretariat ID");
        // The title is read through the shadow because AlertDialog has no title getter.
        assertEquals("Secretariat ID empty", ((ShadowAlertDialog) org.robolectric.Shadows.shadowOf(alert)).getTitle());
        assertTrue(submit.isEnabled());
        press(alert, AlertDialog.BUTTON_POSITIVE);

        ((EditText) login.findViewById(R.id.edit_sec_id)).setText(SECRETARIAT);
        submit.performClick();
        dialog("Please Enter Service Type");
        assertTrue(submit.isEnabled());
        // contains checks that the key was never written, not only that it is empty.
        assertTrue(!login.isFinishing() && !prefs().contains("sec_id"));
    }
}
