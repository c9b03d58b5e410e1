/*
 * Validates the Sec_Login form on submit, saves the entered Secretariat ID in preferences, then
 * moves on to Sec_Device_Selection and finishes the login screen.
 */
package secretary;

import android.content.Intent;
import android.view.View;

import util.AlertDialogHelper;

class LoginSubmitClickListener implements View.OnClickListener {

final Sec_Login login;
    LoginSubmitClickListener(Sec_Login sec_login) {
        login = sec_login;
    }

    @Override
    public void onClick(View v) {
        // The button is disabled first to block repeated taps and is enabled again on each failed
        // check; on success the activity finishes instead.
        login.submitButton.setEnabled(false);
        // trim makes an ID of only spaces count as empty.
        login.secretariatId = login.secretaryIdInput.getText().toString().trim();
        if (login.secretaryIdInput.getText() == null || login.secretariatId.length() == 0) {
            login.submitButton.setEnabled(true);
            AlertDialogHelper.showEmptyFieldAlert(login, "Secretariat ID");
        } else {
            login.serviceType = login.serviceTypeSpinner.getSelectedItem().toString().trim();
            // Choosing "-Select-" counts as no service type.
            if (login.serviceTypeSpinner.getSelectedItem().equals("-Select-")) {
                login.submitButton.setEnabled(true);
                AlertDialogHelper.showEmptyFieldAlert(login, "Service Type");
                return;
            }
            // Only the ID is written to preferences here; serviceType stays on the activity field.
            login.prefsEditor.putString("sec_id", login.secretariatId);
            login.prefsEditor.apply();
            login.deviceSelectionIntent = new Intent().setClass(login.getBaseContext(), Sec_Device_Selection.class);
            login.deviceSelectionIntent.addCategory(Intent.CATEGORY_HOME);
            login.deviceSelectionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            login.startActivity(login.deviceSelectionIntent);
            login.finish();
        }
    }
}
