/*
 * Dialog button listener that closes the beneficiary details screen by finishing its activity,
 * whichever button it is attached to.
 */
package secretary;

import android.content.DialogInterface;

class BenefDetailsFinishListener implements DialogInterface.OnClickListener{
    final Sec_Issue_Benef_Details activity;
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();

    }

    BenefDetailsFinishListener(Sec_Issue_Benef_Details sec_issue_benef_details) {
        activity = sec_issue_benef_details;
    }
}
