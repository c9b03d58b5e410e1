/*
 * Ok handler for the failure alert of IssueCommodityResponseCallback. It reaches the
 * Sec_Issue_Commodity screen through the callback, starts Sec_Home_Page, then finishes the
 * commodity screen.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class SecHomeNavListener implements DialogInterface.OnClickListener {
    final IssueCommodityResponseCallback callback;

    SecHomeNavListener(IssueCommodityResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(callback.commodity.getApplicationContext(), Sec_Home_Page.class);
        callback.commodity.startActivity(intent);
        callback.commodity.finish();
    }
}
