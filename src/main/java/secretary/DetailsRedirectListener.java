/*
 * Ok-button action for a failed fingerprint alert: it opens the secretary details screen and
 * finishes the fingerprint activity, which it reaches through the FingerprintResponseHandler that
 * created the dialog.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class DetailsRedirectListener implements DialogInterface.OnClickListener{
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

            Intent detailsPage = new Intent(handler.activity.getApplicationContext(), Secretary_Details.class);
            handler.activity.startActivity(detailsPage);
            handler.activity.finish();
        }
    final FingerprintResponseHandler handler;
    DetailsRedirectListener(FingerprintResponseHandler secretary_fp) {
        handler = secretary_fp;
    }
}
