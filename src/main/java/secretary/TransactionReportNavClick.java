/*
 * Button listener on the reports screen that stores "gettransactionreport" under checkstring,
 * committing synchronously, then opens the report input screen and finishes the reports screen.
 */
package secretary;

import android.content.Intent;
import android.view.View;

// Click listener of Sec_Reports screen button view.
class TransactionReportNavClick implements View.OnClickListener {
    final Sec_Reports reports;

    TransactionReportNavClick(Sec_Reports reports) {
        this.reports = reports;
    }

    @Override
    public void onClick(View v) {
        reports.prefsEditor.putString("checkstring", "gettransactionreport").commit();
        Intent intent = new Intent(reports.getApplicationContext(), ReportsInputScreen.class);
        reports.startActivity(intent);
        reports.finish();
    }
}
