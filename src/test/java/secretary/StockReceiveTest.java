/*
 * Tests receiving truck chits. `authenticate` goes from the home page to
 * Stock_Receive_Authentication, taps "K Lakshmi", captures with Mantra and follows to
 * Sec_Stock_Receive. `receive` continues through Sec_Receive_Commodity, submits and returns home.
 * The tests check the chit's details, and that a received chit drops out of the spinner. They also
 * cover a chit received twice, an unknown chit, no chit chosen, and a refused UID returning home.
 */
package secretary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.nic.aepds_secretariat.R;

import org.junit.Test;

public class StockReceiveTest extends ScreenTest {

    /** From the home page: a secretary authenticates and the truck chit list opens. */
    static Sec_Stock_Receive authenticate(ScreenTest test) throws Exception {
        // The Mantra package is installed to match the stored vendor, so the capture request
        // resolves.
        test.installRdService("com.mantra.rdservice");
        test.prefs().edit().putString("sec_id", SECRETARIAT).putString("vendor", "Mantra").commit();
        Sec_Home_Page home = open(Sec_Home_Page.class);
        home.findViewById(R.id.btn_stock_receive).performClick();
        Stock_Receive_Authentication auth = follow(home, Stock_Receive_Authentication.class);
        tapRow(auth, "K Lakshmi");
        // "K Lakshmi" is row 1, the first row under the header.
        assertEquals(1, auth.selectedUser);
        capture(auth, R.id.btn_fingerprint, "0");
        press(dialog("Authentication Success"), AlertDialog.BUTTON_POSITIVE);
        // The successful authentication stores the district name before the next screen opens.
        assertEquals("Guntur", test.prefs().getString("dist_name", ""));
        return follow(auth, Sec_Stock_Receive.class);
    }

    static Spinner chits(Sec_Stock_Receive receive) throws Exception {
        Spinner spinner = receive.findViewById(R.id.spinner_truck_chit);
        // Waits until chits from the server follow the first item.
        waitUntil("the truck chits", () -> spinner.getCount() > 1);
        return spinner;
    }

    /** Receives the chit through the app and returns to the home page. */
    static void receive(ScreenTest test, String chit) throws Exception {
        Sec_Stock_Receive receive = authenticate(test);
        choose(chits(receive), chit);
        receive.findViewById(R.id.btn_submit).performClick();
        Sec_Receive_Commodity commodity = follow(receive, Sec_Receive_Commodity.class);
        ListView rows = commodity.findViewById(R.id.list_commodities);
        // The adapter appears only once the chit's commodities have arrived.
        waitUntil("the chit's commodities", () -> rows.getAdapter() != null);
        commodity.findViewById(R.id.btn_submit).performClick();
        press(dialog("Stock received successfully"), AlertDialog.BUTTON_POSITIVE);
        follow(commodity, Sec_Home_Page.class);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void chitIsShownReceivedAndLeavesTheList() throws Exception {
        Sec_Stock_Receive receive = authenticate(this);
        Spinner spinner = chits(receive);
        // 3 items: the first entry plus TC5001 and TC5002.
        assertEquals(3, spinner.getCount());
        choose(spinner, "TC5001");
        receive.findViewById(R.id.btn_submit).performClick();
        // tc_no is stored by the submit itself, before the next screen opens.
        assertEquals("TC5001", prefs().getString("tc_no", ""));

        Sec_Receive_Commodity commodity = follow(receive, Sec_Receive_Commodity.class);
        ListView rows = commodity.findViewById(R.id.list_commodities);
        waitUntil("the chit's commodities", () -> rows.getAdapter() != null);
        assertEquals("December", text(commodity, R.id.text_month));
        assertEquals("2026", text(commodity, R.id.text_year));
        assertEquals("RO771", text(commodity, R.id.text_ro_number));
        assertEquals("01-12-2026", text(commodity, R.id.text_dispatched_date));
        assertEquals("TC5001", text(commodity, R.id.text_tc_no));
        assertEquals(2, rows.getAdapter().getCount());
        // A null convertView makes the adapter build a fresh row; position 1 is Red Gram Dal.
        android.view.View dal = rows.getAdapter().getView(1, null, rows);
        assertEquals("Red Gram Dal", text2(dal, R.id.text_comm_name));
        assertEquals("Kg", text2(dal, R.id.text_units));
        assertEquals("25.50", text2(dal, R.id.text_disp_qty));

        commodity.findViewById(R.id.btn_submit).performClick();
        // Submit is disabled straight after the tap, while the request is out.
        assertFalse(commodity.submitButton.isEnabled());
        press(dialog("Stock received successfully"), AlertDialog.BUTTON_POSITIVE);
        follow(commodity, Sec_Home_Page.class);

        Spinner next = chits(authenticate(this));
        // Only 2 items remain, with TC5002 now at position 1, because TC5001 was received.
        assertEquals(2, next.getCount());
        assertEquals("TC5002", next.getItemAtPosition(1));
    }

    /**
     * Does the same as `text`, but for a view inside a list row.
     */
    private static String text2(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void noChitChosenAlerts() throws Exception {
        Sec_Stock_Receive receive = authenticate(this);
        // Waits for the chits but chooses none.
        chits(receive);
        receive.findViewById(R.id.btn_submit).performClick();
        dialog("Please Enter Truck Challan");
        // After the alert, Submit is still enabled for another try.
        assertTrue(receive.submitButton.isEnabled());
    }

    @Test
    public void chitReceivedTwiceIsRefusedAndLeadsBackToStockReceive() throws Exception {
        receive(this, "TC5002");
        // The received chit no longer appears in the spinner. tc_no is therefore stored directly,
        // and the commodity screen is opened without it.
        prefs().edit().putString("tc_no", "TC5002").commit();
        Sec_Receive_Commodity again = open(Sec_Receive_Commodity.class);
        again.findViewById(R.id.btn_submit).performClick();
        // A substring match on the server's message for a chit already received.
        press(dialog("already received"), AlertDialog.BUTTON_POSITIVE);
        follow(again, Sec_Stock_Receive.class);
    }

    @Test
    public void unknownChitShowsTheServersMessage() throws Exception {
        // Opening the screen with the unknown chit "TC9999" is enough to get the server's message;
        // no submit is needed.
        prefs().edit().putString("sec_id", SECRETARIAT).putString("tc_no", "TC9999").commit();
        open(Sec_Receive_Commodity.class);
        dialog("Invalid truck chit");
    }

    @Test
    public void refusedAuthenticationReturnsHome() throws Exception {
        prefs().edit().putString("sec_id", SECRETARIAT).putString("vendor", "Startek").commit();
        Stock_Receive_Authentication auth = open(Stock_Receive_Authentication.class);
        tapRow(auth, "K Lakshmi");
        // Set after the tap, so it replaces the UID the tap chose; the sign-in service refuses
        // this UID.
        auth.selectedUid = "999999999999";
        capture(auth, R.id.btn_fingerprint, "0");
        press(dialog("Authentication Failed"), AlertDialog.BUTTON_POSITIVE);
        follow(auth, Sec_Home_Page.class);
    }
}
