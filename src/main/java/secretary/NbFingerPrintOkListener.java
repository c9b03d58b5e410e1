/*
 * Ok-button handler that copies the fingerprint screen's district, CDPO, secretary, vendor and
 * session values into that screen's preferences editor under fixed keys, then opens the home page
 * and closes the fingerprint screen.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class NbFingerPrintOkListener implements DialogInterface.OnClickListener {
    final Sec_NBFingerPrint activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.editor.putString("dist_name", activity.distName);
        activity.editor.putString("cdpo_name", activity.cdpoName);
        activity.editor.putString("cdpo_code", activity.cdpoCode);
        activity.editor.putString("secy_name", activity.secyName);
        activity.editor.putString("sec_id", activity.secId);
        activity.editor.putString("vendor", activity.vendor);
        activity.editor.putString("session_id", activity.sessionId);
        // All seven keys are committed together, and this runs before startActivity, so the writes
        // are issued before the home page is launched.
        activity.editor.apply();
        Intent intent = new Intent(activity.getApplicationContext(), Sec_Home_Page.class);
        activity.startActivity(intent);
        activity.finish();
    }

    NbFingerPrintOkListener(Sec_NBFingerPrint activity) {
        this.activity = activity;
    }
}
