package secretary;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Returns to the reports input screen, marking which report was being viewed.
 */
class ReportsRedirectListener implements DialogInterface.OnClickListener{
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // commit writes synchronously, so the flag is saved before the next screen reads it.
        report.report.editor.putString("checkstring", "getstockreport").commit();
        Intent reportsHomePage = new Intent(report.report.getApplicationContext(), ReportsInputScreen.class);
        report.report.startActivity(reportsHomePage);
        report.report.finish();
    }
    final GetStockReportResponseHandler report;

    ReportsRedirectListener(GetStockReportResponseHandler getstockreportres) {
        report = getstockreportres;
    }
}
