/*
 * Ok-button action for the stock report alert: it saves getstockreport under checkstring, then
 * reopens the reports input screen and finishes the report activity.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class ReportsRedirectListener implements DialogInterface.OnClickListener{
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // commit writes synchronously, so the value is saved before the next screen starts.
        handler.report.editor.putString("checkstring", "getstockreport").commit();
        Intent reportsHomePage = new Intent(handler.report.getApplicationContext(), ReportsInputScreen.class);
        handler.report.startActivity(reportsHomePage);
        handler.report.finish();
    }
    final GetStockReportResponseHandler handler;

    ReportsRedirectListener(GetStockReportResponseHandler getstockreportres) {
        handler = getstockreportres;
    }
}
