package secretary;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * After a failed fingerprint response, opens the details screen and closes the fingerprint screen.
 */
class DetailsRedirectListener implements DialogInterface.OnClickListener{
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

            Intent homePage = new Intent(secDF.activity.getApplicationContext(), Secretary_Details.class);
            secDF.activity.startActivity(homePage);
            secDF.activity.finish();
        }
    final FingerprintResponseHandler secDF;
    DetailsRedirectListener(FingerprintResponseHandler secretary_fp) {
        secDF = secretary_fp;
    }
}
