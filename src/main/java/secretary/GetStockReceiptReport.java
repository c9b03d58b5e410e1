/*
 * Shows the month's stock receipt report on the shared report screen. onCreate wires the list's
 * item clicks and asks ServerScreen.sendReport for "stockReceiptReport", handing it a response
 * handler and a timeout handler that both receive this activity. The fields are package-visible so
 * that those helper classes can reach them. ReceiptReportDialogOkListener, for example, writes
 * through prefsEditor before returning to the input screen.
 */
package secretary;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;

import com.nic.aepds_secretariat.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Each truck chit received in the chosen month, per commodity.
 */
public class GetStockReceiptReport extends ServerScreen {
    SharedPreferences.Editor prefsEditor;
    /**
     * "#0.00" gives at least one integer digit and exactly two decimals, so 12.5 prints as "12.50"
     * and 0.456 as "0.46".
     */
    final DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    List<String> serialNos, commNames, unitTypes, truckChitNos, receiptQuantities, truckNos;
    String truckChitNo, truckNo, unitType, commName;
    double receiptQty;
    ListView reportListView;
    ReceiptReportAdapter reportAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_screen);
        // This editor stays open for the helper classes; the response alert's OK listener commits
        // "checkstring" through it.
        prefsEditor = preferences(this).edit();
        reportListView = findViewById(R.id.list_report);
        reportListView.setOnItemClickListener(new ReceiptReportItemClickListener(this));
        sendReport("stockReceiptReport", new ReceiptReportResponseHandler(this), new ReceiptReportTimeoutHandler(this));
    }

    @Override
    void showAlert(String message, String title) {
        // The alert cannot be cancelled, so leaving it always goes through
        // ReceiptReportDismissListener.
        new AlertDialog.Builder(this).setTitle(title).setIcon(R.mipmap.alert).setMessage(message)
                .setCancelable(false).setPositiveButton("OK", new ReceiptReportDismissListener(this)).show();
    }

    @Override
    public void onBackPressed() {
        // Confirming finishes this report; declining is handled by ReceiptReportCancelListener.
        ServerScreen.confirm(this, "Do you want to exit the report?", (dialog, which) -> finish(), new ReceiptReportCancelListener(this));
    }
}
