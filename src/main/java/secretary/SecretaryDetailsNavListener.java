/*
 * Ok handler for the failure alert of FingerprintResponseCallback. Through that callback's screen,
 * it starts Secretary_Details and then finishes the fingerprint screen.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class SecretaryDetailsNavListener implements DialogInterface.OnClickListener {
    final FingerprintResponseCallback parent;

    SecretaryDetailsNavListener(FingerprintResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent1 = new Intent(parent.print.getApplicationContext(), Secretary_Details.class);
        parent.print.startActivity(intent1);
        parent.print.finish();
    }
}
