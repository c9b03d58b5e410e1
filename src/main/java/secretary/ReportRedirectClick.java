/*
 * Ok listener for the transaction report's failure alert: stores "gettransactionreport" under
 * checkstring with a synchronous commit, then opens the report input screen and finishes the
 * report screen.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

// OnClickListener of response alert.
class ReportRedirectClick implements DialogInterface.OnClickListener {
    final TransactionReportResponse owner;

    ReportRedirectClick(TransactionReportResponse owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        owner.report.prefsEditor.putString("checkstring", "gettransactionreport").commit();
        Intent intent = new Intent(owner.report.getApplicationContext(), ReportsInputScreen.class);
        owner.report.startActivity(intent);
        owner.report.finish();
    }
}
