/*
 * Dialog button handler that finishes the GetTransactionReport screen it holds, whichever button
 * triggers it.
 */
package secretary;

import android.content.DialogInterface;

class ReportFinishListener implements DialogInterface.OnClickListener {
    final GetTransactionReport report;

    ReportFinishListener(GetTransactionReport report) {
        this.report = report;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        report.finish();
    }
}
