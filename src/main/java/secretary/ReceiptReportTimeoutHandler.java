/*
 * Volley error callback for the receipt report. Any error dismisses a showing progress dialog,
 * shows the screen's timeout alert and then runs the screen's back navigation.
 */
package secretary;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReceiptReportTimeoutHandler implements Response.ErrorListener {

    final GetStockReceiptReport report;

    ReceiptReportTimeoutHandler(GetStockReceiptReport report) {
        this.report = report;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (report.progressDialog != null && report.progressDialog.isShowing()) {
            report.progressDialog.dismiss();
        }
        report.showAlert("Network connection timed out.Please Try later", "Alert ");
        report.onBackPressed();

    }

}
