/*
 * On any Volley error for the transaction report request, closes the progress dialog if it is
 * showing, shows one fixed timeout message whatever the error was, then leaves the screen through
 * onBackPressed.
 */
package secretary;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Error response Listener of transaction report request.
class TransactionReportErrorListener implements Response.ErrorListener {
    final GetTransactionReport report;

    TransactionReportErrorListener(GetTransactionReport report) {
        this.report = report;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (report.progressDialog != null && report.progressDialog.isShowing())
            report.progressDialog.dismiss();
        report.showAlert("Network connection timed out.Please Try later", "Alert ");
        report.onBackPressed();
    }
}
