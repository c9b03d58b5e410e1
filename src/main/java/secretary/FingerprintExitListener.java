/*
 * Dialog button handler on Sec_MantraFingerPrint that starts Secretary_Details and finishes the
 * fingerprint screen, so Back does not reopen it.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class FingerprintExitListener implements DialogInterface.OnClickListener {
    final Sec_MantraFingerPrint print;

    FingerprintExitListener(Sec_MantraFingerPrint print) {
        this.print = print;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent1 = new Intent(print.getApplicationContext(), Secretary_Details.class);
        print.startActivity(intent1);
        print.finish();
    }
}
