package secretary;

/**
 * Closes the progress dialog, shows a timeout alert and leaves the receipt report screen.
 */
class ReceiptReportTimeoutHandler implements b.b.b.w {

    final GetStockReceiptReport report;

    ReceiptReportTimeoutHandler(GetStockReceiptReport report) {
        this.report = report;
    }

    @Override
    public void a(b.b.b.b0 error) {
        if (report.progressDialog != null && report.progressDialog.isShowing()) {
            report.progressDialog.dismiss();
        }
        report.showAlert("Network connection timed out.Please Try later", "Alert ");
        // Runs after showAlert, so the screen is left as soon as the alert is requested.
        report.onBackPressed();

    }

}
