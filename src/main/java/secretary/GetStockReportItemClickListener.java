/*
 * Answers a tap on a stock report row with a short toast showing its one-based row number.
 */
package secretary;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class GetStockReportItemClickListener implements AdapterView.OnItemClickListener {

    final GetStockReport report;
    GetStockReportItemClickListener(GetStockReport stock_Report) {
        report = stock_Report;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onItemClick(AdapterView adapter, View v, int position, long l) {
        // position is zero-based, so the first row (position 0) shows "1" and position 4 shows
        // "5".
        Toast.makeText(report.getApplicationContext(), "" + (position + 1), 300).show();
    }
}
