/*
 * Shows the month's stock report: for each commodity, its closing balance and the quantities
 * received and issued. It uses the same report screen layout as the other reports. onCreate sends
 * a "stockReport" request through ServerScreen.sendReport, and the handlers receive this activity
 * so they can fill the package-visible list and number fields. Alerts and the back confirmation
 * route through their own listener classes.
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
 * Per commodity, the closing balance and the quantities received and issued in the chosen month.
 */
public class GetStockReport extends ServerScreen {
    SharedPreferences.Editor editor;
    /**
     * "#0.00" pads or rounds to two decimals, for example 3 becomes "3.00".
     */
    final DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    List<String> serialNos, commNames, unitTypes, closingBalanceStrs, receiptQtyStrs, issuedQtyStrs, schemeNameList;
    String schemeName, commName, unitType;
    double closingBalance, issuedQty, receiptQty;
    ListView listView;
    StockReportAdapter reportAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_screen);
        // The editor is held so that the listeners given this activity can write preferences
        // through it.
        editor = preferences(this).edit();
        listView = findViewById(R.id.list_report);
        listView.setOnItemClickListener(new GetStockReportItemClickListener(this));
        // The response and timeout handlers both hold this activity, so they can fill its fields
        // and call showAlert.
        sendReport("stockReport", new GetStockReportResponseHandler(this), new GetStockReportTimeoutHandler(this));
    }

    @Override
    void showAlert(String message, String title) {
        // The alert is not cancellable, so closing it always runs GetStockReportDismissListener.
        new AlertDialog.Builder(this).setTitle(title).setIcon(R.mipmap.alert).setMessage(message)
                .setCancelable(false).setPositiveButton("OK", new GetStockReportDismissListener(this)).show();
    }

    @Override
    public void onBackPressed() {
        // Both the confirm and the cancel answers go to listener classes that are bound to this
        // report.
        ServerScreen.confirm(this, "Do you want to exit the report?", new GetStockReportFinishListener(this), new GetStockReportCancelListener(this));
    }
}
