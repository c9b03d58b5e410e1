/*
 * Dialog button handler that starts Sec_Login from the activity held in holder.details, then
 * finishes that activity so Back does not return to it.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class ReturnToLoginListener implements DialogInterface.OnClickListener {
    final SecretaryDetailsResponse holder;

    ReturnToLoginListener(SecretaryDetailsResponse holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(holder.details.getApplicationContext(), Sec_Login.class);
        holder.details.startActivity(intent);
        holder.details.finish();
    }
}
