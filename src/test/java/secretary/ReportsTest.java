/*
 * Runs each report end to end. A receipt of one truck chit and one issue are first made through
 * the app. Then the home page, the reports menu and the month/year input lead to the report
 * screen. Its list rows are read cell by cell and compared as pipe-joined strings. Month and year
 * come from today, so the new receipt and issue fall in the reported month.
 */
package secretary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nic.aepds_secretariat.R;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReportsTest extends ScreenTest {
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * The full English name, such as "March", is what the month spinner is chosen by.
     */
    private static final String MONTH = TODAY.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    private static final String YEAR = String.valueOf(TODAY.getYear());

    /** A receipt of TC5001 (Rice 50, Dal 25.5) and an issue (Rice 3, Dal 0.5), made through the app. */
    private void receiveAndIssue() throws Exception {
        StockReceiveTest.receive(this, "TC5001");
        Sec_Issue_Commodity commodity = StockIssueTest.entitlement(this, "P Ramana");
        // "3" and "0.5" are the Rice and Dal amounts that reappear in every report; "0" leaves Oil
        // unissued.
        StockIssueTest.issue(commodity, "3", "0.5", "0");
        press(dialog("Commodities issued successfully"), AlertDialog.BUTTON_POSITIVE);
    }

    /** From the home page: the report's button, then the month and year. */
    private ReportsInputScreen input(int reportButton) {
        Sec_Home_Page home = open(Sec_Home_Page.class);
        home.findViewById(R.id.btn_reports).performClick();
        Sec_Reports reports = follow(home, Sec_Reports.class);
        reports.findViewById(reportButton).performClick();
        return follow(reports, ReportsInputScreen.class);
    }

    /**
     * Generic over the report class, so each test gets back its own report screen type.
     */
    private static <T extends ServerScreen> T report(ReportsInputScreen input, String month, String year, Class<T> screen) {
        choose(input.findViewById(R.id.spinner_month), month);
        choose(input.findViewById(R.id.spinner_year), year);
        input.findViewById(R.id.btn_submit).performClick();
        return follow(input, screen);
    }

    /** The rows that the report's list shows, each as its cells' texts. */
    private static List<String> rows(ServerScreen report, int... cells) throws Exception {
        ListView list = report.findViewById(R.id.list_report);
        // Waits for the asynchronous reply to attach an adapter before any row is read.
        waitUntil("the report", () -> list.getAdapter() != null);
        List<String> rows = new ArrayList<>();
        BaseAdapter adapter = (BaseAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row for each position, so cells
            // can be read without laying out the list.
            View row = adapter.getView(i, null, list);
            StringBuilder text = new StringBuilder();
            for (int cell : cells) {
                // Each cell's text gets a trailing '|': the cells "1", "Rice" and "Kg" give
                // "1|Rice|Kg|".
                text.append(((TextView) row.findViewById(cell)).getText()).append('|');
            }
            rows.add(text.toString());
        }
        return rows;
    }

    @Test
    public void stockReportShowsClosingBalanceIssuedAndReceived() throws Exception {
        receiveAndIssue();
        GetStockReport report = report(input(R.id.btn_stock_report), MONTH, YEAR, GetStockReport.class);
        // Quantities appear with two decimals, so 3 becomes 3.00 and 25.5 becomes 25.50. Oil was
        // issued as "0" and not received, so both of its columns show 0.00.
        assertEquals(List.of("1|Rice|Kg|ICDS|67.00|3.00|50.00|", "2|Red Gram Dal|Kg|ICDS|30.00|0.50|25.50|",
                        "3|Oil|Ltr|ICDS|2.00|0.00|0.00|"),
                rows(report, R.id.text_sno, R.id.text_comm_name, R.id.text_unit_type, R.id.text_scheme_name,
                        R.id.text_cb, R.id.text_issue_qty, R.id.text_rec_qty));
    }

    @Test
    public void receiptReportShowsEachReceivedChit() throws Exception {
        receiveAndIssue();
        GetStockReceiptReport report = report(input(R.id.btn_receipt_report), MONTH, YEAR, GetStockReceiptReport.class);
        // There is one row per commodity on the chit, each with the same chit and truck numbers;
        // the issue does not appear here.
        assertEquals(List.of("1|Rice|Kg|TC5001|AP07TA1234|50.00|", "2|Red Gram Dal|Kg|TC5001|AP07TA1234|25.50|"),
                rows(report, R.id.text_sno, R.id.text_comm_name, R.id.text_unit_type, R.id.text_truck_chit_no,
                        R.id.text_truck_no, R.id.text_rec_qty));
    }

    @Test
    public void transactionReportShowsEachIssue() throws Exception {
        receiveAndIssue();
        GetTransactionReport report = report(input(R.id.btn_transaction_report), MONTH, YEAR, GetTransactionReport.class);
        // Issue dates are compared as today's date in dd-MM-yyyy, the day the issue was made.
        String date = TODAY.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertEquals(List.of("1|Rice|Kg|" + date + "|AWC1001|Kollur-1|3.00|",
                        "2|Red Gram Dal|Kg|" + date + "|AWC1001|Kollur-1|0.50|"),
                rows(report, R.id.text_sno, R.id.text_comm_name, R.id.text_unit_type, R.id.text_issue_date,
                        R.id.text_awc_id, R.id.text_awc_name, R.id.text_issue_qty));
    }

    @Test
    public void emptyMonthShowsServerMessageAndReturnsToInputForThatReport() throws Exception {
        int[] buttons = {R.id.btn_stock_report, R.id.btn_receipt_report, R.id.btn_transaction_report};
        Class<?>[] screens = {GetStockReport.class, GetStockReceiptReport.class, GetTransactionReport.class};
        String[] checks = {"getstockreport", "getstockreceiptreport", "gettransactionreport"};
        // commit() writes synchronously, so sec_id is stored before the first screen opens.
        prefs().edit().putString("sec_id", SECRETARIAT).commit();
        for (int i = 0; i < buttons.length; i++) {
            @SuppressWarnings("unchecked")
            ServerScreen report = report(input(buttons[i]), "January", "2025", (Class<ServerScreen>) screens[i]);
            // The input screen stores the month as its number, so "January" becomes "1".
            assertEquals("1", prefs().getString("month", ""));
            press(dialog("No records found for the month"), AlertDialog.BUTTON_POSITIVE);
            follow(report, ReportsInputScreen.class);
            // After OK, each report returns to input with checkstring set to its own lowercase
            // name.
            assertEquals(checks[i], prefs().getString("checkstring", ""));
        }
    }

    @Test
    public void missingMonthOrYearAlerts() throws Exception {
        ReportsInputScreen input = input(R.id.btn_stock_report);
        input.findViewById(R.id.btn_submit).performClick();
        // Month is checked before year, so the year alert appears only once a month is chosen.
        dialog("Please Enter Month");
        choose(input.findViewById(R.id.spinner_month), "March");
        input.findViewById(R.id.btn_submit).performClick();
        dialog("Please Enter Year");
        assertTrue(input.submitButton.isEnabled() && !input.isFinishing());
    }
}
