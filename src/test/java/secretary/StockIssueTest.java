/*
 * Tests issuing commodities to a member. `entitlement` goes from the home page to Sec_Stock_Issue,
 * picks AWC1001, taps a member, captures a good fingerprint and opens Sec_Issue_Commodity. It then
 * waits until that screen's adapter exists. `issue` types quantities into list rows 1–3 and
 * presses Proceed. The tests cover a successful issue, local validation alerts, the server's stock
 * refusal, and quantities kept per row when ListView reuses row views. A successful issue is
 * checked by reading the closing balances shown for the next member.
 */
package secretary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.nic.aepds_secretariat.R;

import org.junit.Test;

import java.time.Duration;

public class StockIssueTest extends ScreenTest {

    /** From the home page: an AWC, a member and a good capture open the member's entitlement. */
    static Sec_Issue_Commodity entitlement(ScreenTest test, String member) throws Exception {
        // `entitlement` is static and takes the test so that other test classes can reuse it. The
        // NEXT package is installed to match the stored vendor, so its capture request resolves.
        test.installRdService("com.nextbiometrics.rdservice");
        test.prefs().edit().putString("sec_id", SECRETARIAT).putString("vendor", "NEXT").commit();
        Sec_Home_Page home = open(Sec_Home_Page.class);
        home.findViewById(R.id.btn_stock_issue).performClick();
        Sec_Stock_Issue issue = follow(home, Sec_Stock_Issue.class);
        Spinner awcs = issue.findViewById(R.id.spinner_awc);
        // Waits until the server's AWCs have added items beyond the first.
        waitUntil("the AWCs", () -> awcs.getCount() > 1);
        choose(awcs, "AWC1001");
        issue.findViewById(R.id.btn_submit).performClick();
        Sec_Issue_Benef_Details members = follow(issue, Sec_Issue_Benef_Details.class);
        tapRow(members, member);
        capture(members, R.id.btn_fingerprint, "0");
        press(dialog("Authentication Success"), AlertDialog.BUTTON_POSITIVE);
        Sec_Issue_Commodity commodity = follow(members, Sec_Issue_Commodity.class);
        // The adapter is set only once the entitlement has arrived.
        waitUntil("the entitlement", () -> commodity.commodityAdapter != null);
        // Advances the main looper's clock by 100 ms, so tasks posted with a delay run before the
        // rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return commodity;
    }

    /** The row of the list at the position (row 0 is the blank one the callback puts first). */
    static View row(Sec_Issue_Commodity commodity, int position) {
        ListView list = commodity.findViewById(R.id.list_commodities);
        // ListView children exist only for visible rows and are numbered from the first visible
        // one, hence the subtraction.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Types the quantities into rows 1, 2, 3 (Rice "F", Dal, Oil) and presses Proceed. */
    static void issue(Sec_Issue_Commodity commodity, String... quantities) {
        // quantities[i] goes into row i + 1 because row 0 is blank; rows past the given quantities
        // are left untouched.
        for (int i = 0; i < quantities.length; i++) {
            ((EditText) row(commodity, i + 1).findViewById(R.id.text_issue_qty)).setText(quantities[i]);
        }
        commodity.findViewById(R.id.btn_proceed).performClick();
    }

    @Test
    public void typedQuantitiesAreIssuedAndLowerTheClosingBalance() throws Exception {
        Sec_Issue_Commodity commodity = entitlement(this, "P Ramana");
        assertEquals("323456789012", prefs().getString("uidNo", ""));
        View rice = row(commodity, 1);
        assertEquals("Rice", cell(rice, R.id.text_comm_name));
        // Rice shows 3 availed, a closing balance of 20 and a price of 1.00.
        assertEquals("3", cell(rice, R.id.text_availed_qty));
        assertEquals("20", cell(rice, R.id.text_clos_bal));
        assertEquals("1.00", cell(rice, R.id.text_price));

        // Rice takes 3, its whole availed quantity, which is one of the two values the weighed row
        // accepts. Dal takes 0.5 and Oil 0.
        issue(commodity, "3", "0.5", "0");
        press(dialog("Commodities issued successfully"), AlertDialog.BUTTON_POSITIVE);
        follow(commodity, Sec_Stock_Issue.class);

        // A second member of the same AWC sees balances lowered by the first issue. Rice goes 20 −
        // 3 = 17, Dal ends at 4.5 after 0.5 was issued, and Oil stays at 2.
        Sec_Issue_Commodity next = entitlement(this, "S Devi");
        assertEquals("17", cell(row(next, 1), R.id.text_clos_bal));
        assertEquals("4.5", cell(row(next, 2), R.id.text_clos_bal));
        assertEquals("2", cell(row(next, 3), R.id.text_clos_bal));
    }

    @Test
    public void recycledRowKeepsEachRowsQuantity() throws Exception {
        Sec_Issue_Commodity commodity = entitlement(this, "P Ramana");
        ListView list = commodity.findViewById(R.id.list_commodities);
        View rice = row(commodity, 1);
        ((EditText) rice.findViewById(R.id.text_issue_qty)).setText("0");
        // Scrolling hands Rice's row to Dal; rebinding it must leave Rice's quantity alone.
        View dal = commodity.commodityAdapter.getView(2, rice, list);
        ((EditText) dal.findViewById(R.id.text_issue_qty)).setText("0.5");
        // enteredQuantities is keyed by position, so typing into the recycled row changes only
        // position 2.
        assertEquals("0", commodity.enteredQuantities.get(1));
        assertEquals("0.5", commodity.enteredQuantities.get(2));
        // Scrolled back, Rice's row shows what was typed into it.
        View riceAgain = commodity.commodityAdapter.getView(1, dal, list);
        // Rebinding position 1 puts back the text stored for it, not the text left in the view.
        assertEquals("0", cell(riceAgain, R.id.text_issue_qty));
        assertEquals("0.5", commodity.enteredQuantities.get(2));
    }

    @Test
    public void wrongQuantityOnWeighedRowAlertsAndSendsNothing() throws Exception {
        Sec_Issue_Commodity commodity = entitlement(this, "P Ramana");
        // Rice 2 is neither 0 nor the 3 available, so the local check stops before anything is
        // sent.
        issue(commodity, "2", "1", "0");
        dialog("Issued Quantity of Rice must be equals to 0 or balance qty(C2)");
        // Proceed stays enabled so the user can correct the quantity.
        assertTrue(commodity.proceedButton.isEnabled());
        // Only the three entitled rows: Proceed added nothing to send.
        assertEquals(3, commodity.commodities.size());
    }

    @Test
    public void allZeroQuantitiesAskForAtLeastOne() throws Exception {
        Sec_Issue_Commodity commodity = entitlement(this, "P Ramana");
        issue(commodity, "0", "0", "0");
        // Every row at 0 is refused locally.
        dialog("Please issue at least one commodity");
    }

    @Test
    public void issuePastTheStockIsRefusedWithTheServersMessage() throws Exception {
        Sec_Issue_Commodity commodity = entitlement(this, "P Ramana");
        // Dal 6 passes the local checks, but the server refuses it for lack of stock. OK then
        // returns to Sec_Stock_Issue.
        issue(commodity, "0", "6", "0");
        press(dialog("Insufficient stock of Red Gram Dal"), AlertDialog.BUTTON_POSITIVE);
        follow(commodity, Sec_Stock_Issue.class);
    }

    @Test
    public void noAwcChosenAlerts() throws Exception {
        // No vendor is stored because this test never reaches a capture.
        prefs().edit().putString("sec_id", SECRETARIAT).commit();
        Sec_Stock_Issue issue = open(Sec_Stock_Issue.class);
        // Submit is pressed without waiting for the AWCs or choosing one.
        issue.findViewById(R.id.btn_submit).performClick();
        dialog("Please Enter AWC");
        // The alert is the only effect; no screen is started.
        assertNull(shadowOf(issue).getNextStartedActivity());
    }
}
