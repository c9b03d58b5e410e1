/*
 * Dialog button handler that closes the Sec_Reports screen it was created with.
 */
package secretary;

import android.content.DialogInterface;

class ReportsFinishListener implements DialogInterface.OnClickListener {
    final Sec_Reports reports;

    ReportsFinishListener(Sec_Reports reports) {
        this.reports = reports;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        reports.finish();
    }
}
