/*
 * Opens Sec_Home_Page from the Mantra fingerprint screen when the view is tapped; print is not
 * finished, so it stays on the back stack.
 */
package secretary;

import android.content.Intent;
import android.view.View;

class MantraFingerPrintHomeListener implements View.OnClickListener {
    final Sec_MantraFingerPrint print;

    MantraFingerPrintHomeListener(Sec_MantraFingerPrint sec_mantraFingerPrint) {
        print = sec_mantraFingerPrint;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(print, Sec_Home_Page.class);
        print.startActivity(intent);
    }
}
