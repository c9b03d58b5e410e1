/*
 * Handles a tap on a receipt-report row by showing a toast with the row's 1-based position; for
 * example, the first row (i = 0) shows "1".
 */
package secretary;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class ReceiptReportItemClickListener implements AdapterView.OnItemClickListener {
    final GetStockReceiptReport report;

    @SuppressLint("WrongConstant")
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Toast.makeText(report.getApplicationContext(), "" + (i + 1), 300).show();


    }

    ReceiptReportItemClickListener(GetStockReceiptReport report) {
        this.report = report;
    }
}
