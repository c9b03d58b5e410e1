/*
 * Confirm handler on Sec_Issue_Benef_Details. It stores awcId, sessionId and secId through the
 * screen's preferences editor, then opens Sec_Issue_Commodity and finishes the current screen.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class IssueBenefOkListener implements DialogInterface.OnClickListener {
    final Sec_Issue_Benef_Details details;

    IssueBenefOkListener(Sec_Issue_Benef_Details details) {
        this.details = details;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        details.preferencesEditor.putString("awc_id", details.awcId);
        details.preferencesEditor.putString("session_id", details.sessionId);
        details.preferencesEditor.putString("sec_id", details.secId);
        // apply updates the in-memory preferences at once, so these keys can be read before the
        // disk write finishes.
        details.preferencesEditor.apply();
        Intent intent = new Intent(details.getApplicationContext(), Sec_Issue_Commodity.class);
        details.startActivity(intent);
        details.finish();
    }
}
