package secretary;

// Error listener of the issue commodity request.
class IssueCommodityErrorListener implements b.b.b.w {
    final Sec_Issue_Commodity commodity;

    IssueCommodityErrorListener(Sec_Issue_Commodity commodity) {
        this.commodity = commodity;
    }

    @Override
    public void a(b.b.b.b0 error) {
        if(commodity.progressDialog != null && commodity.progressDialog.isShowing())
            commodity.progressDialog.dismiss();
        // Every network failure gets the same timeout message, whatever the error was.
        commodity.showErrorDialog("Network connection timed out.Please Try later", "Alert ");
        // The screen is left right after the alert is shown.
        commodity.onBackPressed();
    }
}
