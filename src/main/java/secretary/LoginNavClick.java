/*
 * Dialog button listener that opens the login screen from the details screen and finishes the
 * details screen, so Back does not return to it.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

// Returns to the login screen.
class LoginNavClick implements DialogInterface.OnClickListener {
    final Secretary_Details details;

    LoginNavClick(Secretary_Details details) {
        this.details = details;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Intent intent = new Intent(details.getApplicationContext(), Sec_Login.class);
        details.startActivity(intent);
        details.finish();
    }
}
