/*
 * Dialog button listener that copies seven session values from the Mantra fingerprint screen into
 * its shared preferences editor, then opens the home page and finishes the fingerprint screen so
 * Back does not return to it.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

// Saves the secretary details and opens the home page.
class MantraSaveAndHomeClick implements DialogInterface.OnClickListener {
    final Sec_MantraFingerPrint print;

    MantraSaveAndHomeClick(Sec_MantraFingerPrint print) {
        this.print = print;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Save items in shared preferences
        print.editor.putString("dist_name", print.distName);
        print.editor.putString("cdpo_name", print.cdpoName);
        print.editor.putString("cdpo_code", print.cdpoCode);
        print.editor.putString("secy_name", print.secyName);
        print.editor.putString("sec_id", print.secId);
        print.editor.putString("vendor", print.vendor);
        print.editor.putString("session_id", print.sessionId);
        // apply writes to disk in the background, but later reads of the same preferences see the
        // new values at once.
        print.editor.apply();

        //Move to Home screen
        Intent intent = new Intent(print.getApplicationContext(), Sec_Home_Page.class);
        print.startActivity(intent);
        print.finish();
    }
}
