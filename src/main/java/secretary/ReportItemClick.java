/*
 * Item listener for the transactions list that shows the tapped row's 1-based position in a toast.
 */
package secretary;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

// On item click listener of transactions list
class ReportItemClick implements AdapterView.OnItemClickListener {
    final GetTransactionReport report;

    ReportItemClick(GetTransactionReport report) {
        this.report = report;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the first row shows "1"; the duration 300 is passed as is rather than a Toast
        // LENGTH constant, which the WrongConstant suppression covers.
        Toast.makeText(report.getApplicationContext(),  position+1+"", 300).show();
    }
}
