package secretary;

/**
 * Network error callback for the stock report. The alert is followed at once by a back press.
 */
class GetStockReportTimeoutHandler implements b.b.b.w {

    final  GetStockReport report;

    GetStockReportTimeoutHandler(GetStockReport stock_Report) {
        report = stock_Report;
    }

    @Override
    public void a(b.b.b.b0 error) {
        if (report.progressDialog != null && report.progressDialog.isShowing()) {
            report.progressDialog.dismiss();
        }
        report.showAlert("Network connection timed out.Please Try later","Alert ");
        report.onBackPressed();


    }
}
