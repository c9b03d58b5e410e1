/*
 * Lists each issue made in the chosen month, with its AWC, date and quantity, on the shared report
 * screen. onCreate wires the row clicks and sends a "transactionReport" request through
 * ServerScreen.sendReport. The parsed columns go into the package-visible fields that the handlers
 * can reach.
 */
package secretary;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;

import com.nic.aepds_secretariat.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Each issue of the chosen month, with its AWC, date and quantity.
 */
public class GetTransactionReport extends ServerScreen {
    SharedPreferences.Editor prefsEditor;
    /**
     * "#0.00" keeps two decimals, so 7.125 prints with exactly two digits after the point.
     */
    final DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    List<String> serialNos, commNames, unitTypes, awcIds, issueDates, issuedQuantities, awcNames;
    String awcId, awcName, issueDate, unitType, commName;
    double issuedQty;
    ListView transactionList;
    TransactionReportAdapter reportAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_screen);
        prefsEditor = preferences(this).edit();
        transactionList = findViewById(R.id.list_report);
        transactionList.setOnItemClickListener(new ReportItemClick(this));
        // TransactionReportErrorListener receives the request failure, and
        // TransactionReportResponse receives the reply.
        sendReport("transactionReport", new TransactionReportResponse(this), new TransactionReportErrorListener(this));
    }

    @Override
    public void onBackPressed() {
        ServerScreen.confirm(this, "Do you want to exit the report?", new ReportFinishListener(this), new CancelReportDialogClick(this));
    }
}
