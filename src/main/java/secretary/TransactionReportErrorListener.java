package secretary;

// Error response Listener of transaction report request.
class TransactionReportErrorListener implements b.b.b.w {
    final GetTransactionReport report;

    TransactionReportErrorListener(GetTransactionReport report) {
        this.report = report;
    }

    @Override
    public void a(b.b.b.b0 error) {
        if (report.progressDialog != null && report.progressDialog.isShowing())
            report.progressDialog.dismiss();
        // Every network failure shows the same timeout alert, then the report screen is left.
        report.showAlert("Network connection timed out.Please Try later", "Alert ");
        report.onBackPressed();
    }
}
