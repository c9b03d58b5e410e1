/*
 * Handles the OK button of a dialog shown by Sec_DealerFingerPrint. It copies seven values held on
 * that activity into its preferences editor and commits them, then opens Sec_Home_Page and closes
 * the fingerprint screen.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class DealerFingerPrintOkListener implements DialogInterface.OnClickListener {
    final Sec_DealerFingerPrint print;
            DealerFingerPrintOkListener(Sec_DealerFingerPrint sec_dealerFingerPrint) {
                print = sec_dealerFingerPrint;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
                print.prefsEditor.putString("dist_name", print.distName);
                print.prefsEditor.putString("cdpo_name", print.cdpoName);
                print.prefsEditor.putString("cdpo_code", print.cdpoCode);
                print.prefsEditor.putString("secy_name", print.secretaryName);
                print.prefsEditor.putString("sec_id", print.secretaryId);
                print.prefsEditor.putString("vendor", print.vendor);
                print.prefsEditor.putString("session_id", print.sessionId);
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // home page can read these keys as soon as it starts.
                print.prefsEditor.apply();
                Intent starter = new Intent(print.getApplicationContext(), Sec_Home_Page.class);
                print.startActivity(starter);
                print.finish();
    }
}
