/*
 * Runs on the OK button of the receipt report's response alert and returns to the month and year
 * input screen.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

// OnClickListener of the receipt report's response alert.
class ReceiptReportDialogOkListener implements DialogInterface.OnClickListener {
    final ReceiptReportResponseHandler owner;

    ReceiptReportDialogOkListener(ReceiptReportResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The commit is synchronous, so ReportsInputScreen reads "getstockreceiptreport" as soon
        // as it starts.
        owner.report.prefsEditor.putString("checkstring", "getstockreceiptreport").commit();
        Intent intent = new Intent(owner.report.getApplicationContext(), ReportsInputScreen.class);
        owner.report.startActivity(intent);
        // Finishing the report keeps it from staying under the new input screen.
        owner.report.finish();
    }
}
