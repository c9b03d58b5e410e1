/*
 * Handles a failed stock report request: it dismisses the progress dialog if one is showing, shows
 * a timed-out alert and leaves the screen through onBackPressed.
 */
package secretary;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GetStockReportTimeoutHandler implements Response.ErrorListener {

    final  GetStockReport report;

    GetStockReportTimeoutHandler(GetStockReport stock_Report) {
        report = stock_Report;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (report.progressDialog != null && report.progressDialog.isShowing()) {
            report.progressDialog.dismiss();
        }
        report.showAlert("Network connection timed out.Please Try later","Alert ");
        report.onBackPressed();


    }
}
