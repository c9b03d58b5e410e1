package secretary;

import android.content.Intent;
import android.view.View;

import util.AlertDialogHelper;

/**
 * Validates the Secretariat ID and service type, saves the ID, then opens device selection.
 */
class LoginSubmitClickListener implements View.OnClickListener {

final Sec_Login login;
    LoginSubmitClickListener(Sec_Login sec_login) {
        login = sec_login;
    }

    @Override
    public void onClick(View v) {
        // The button is disabled to block double submits. Every failed-validation path must
        // re-enable it.
        login.submitButton.setEnabled(false);
        login.pendingLoginCode = login.secretaryIdInput.getText().toString().trim();
        if (login.secretaryIdInput.getText() == null || login.pendingLoginCode.length() == 0) {
            login.submitButton.setEnabled(true);
            AlertDialogHelper.showEmptyFieldAlert(login, "Secretariat ID");
        } else {
            login.pendingLoginText = login.serviceTypeSpinner.getSelectedItem().toString().trim();
            // This compares the selected item itself, not the trimmed text, with the placeholder.
            if (login.serviceTypeSpinner.getSelectedItem().equals("-Select-")) {
                login.submitButton.setEnabled(true);
                AlertDialogHelper.showEmptyFieldAlert(login, "Service Type");
                return;
            }
            login.prefsEditor.putString("sec_id", login.pendingLoginCode);
            login.prefsEditor.apply();
            login.unusedIntent = new Intent().setClass(login.getBaseContext(), Sec_Device_Selection.class);
            login.unusedIntent.addCategory("android.intent.category.HOME");
            // Decimal 67141632 is hex 0x4008000, which combines FLAG_ACTIVITY_NEW_TASK and
            // FLAG_ACTIVITY_CLEAR_TASK, so the back stack is cleared.
            login.unusedIntent.setFlags(67141632);
            login.startActivity(login.unusedIntent);
            login.finish();
        }
    }
}
