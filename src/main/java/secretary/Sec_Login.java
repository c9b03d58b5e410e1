/*
 * Launch screen that takes the Secretariat ID and service type. LoginSubmitClickListener handles
 * the submit and can reach the input, the spinner, the editor and the intent held here.
 */
package secretary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.nic.aepds_secretariat.R;

/**
 * Launcher: Secretariat ID and service type, then device selection.
 */
public class Sec_Login extends AppCompatActivity {
    EditText secretaryIdInput;
    Spinner serviceTypeSpinner;
    Button submitButton;
    SharedPreferences.Editor prefsEditor;
    String secretariatId;
    String serviceType;
    /**
     * This intent is created by the submit listener, not in onCreate.
     */
    Intent deviceSelectionIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sec_login);
        prefsEditor = ServerScreen.preferences(this).edit();
        secretaryIdInput = findViewById(R.id.edit_sec_id);
        serviceTypeSpinner = findViewById(R.id.spinner_service_type);
        submitButton = findViewById(R.id.btn_submit);
        // The listener holds this activity, so it can read the typed ID and the chosen service
        // type.
        submitButton.setOnClickListener(new LoginSubmitClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // LoginFinishListener and LoginCancelListener are both bound to this screen.
        ServerScreen.confirm(this, "Do you want to exit?", new LoginFinishListener(this), new LoginCancelListener(this));
    }
}
