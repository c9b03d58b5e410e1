/*
 * Checks that the home page's three buttons open stock-receive authentication, stock issue and
 * reports, and that back asks before finishing.
 */
package secretary;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.nic.aepds_secretariat.R;

import org.junit.Test;

public class HomePageTest extends ScreenTest {

    @Test
    public void buttonsOpenStockReceiveStockIssueAndReports() {
        Sec_Home_Page home = open(Sec_Home_Page.class);
        home.findViewById(R.id.btn_stock_receive).performClick();
        follow(home, Stock_Receive_Authentication.class);
        home.findViewById(R.id.btn_stock_issue).performClick();
        follow(home, Sec_Stock_Issue.class);
        home.findViewById(R.id.btn_reports).performClick();
        follow(home, Sec_Reports.class);
    }

    @Test
    public void backAsksBeforeFinishing() throws Exception {
        Sec_Home_Page home = open(Sec_Home_Page.class);
        home.onBackPressed();
        // The negative button must leave the screen running. A second back press and the positive
        // button then finish it.
        press(dialog("Do you want to exit?"), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(!home.isFinishing());
        home.onBackPressed();
        press(dialog("Do you want to exit?"), AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }
}
