/*
 * Signs the secretary in with a Mantra reader. It loads the same preference values as the other
 * reader screens and shows the name and UID. Unlike those screens, it makes the home button
 * visible. The scan button starts a capture, and onActivityResult sends the result to
 * authenticate. FingerprintResponseCallback can then call showSuccessDialog or showMessage.
 */
package secretary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nic.aepds_secretariat.R;

/**
 * Secretary sign-in with a Mantra reader.
 */
public class Sec_MantraFingerPrint extends ServerScreen {
    SharedPreferences.Editor editor;
    String distName, cdpoName, cdpoCode, secyName, secId, vendor, sessionId, uid;
    Button scanButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sec_fingerprint);
        SharedPreferences preferences = preferences(this);
        editor = preferences.edit();
        distName = preferences.getString("dist_name", "");
        cdpoName = preferences.getString("cdpo_name", "");
        cdpoCode = preferences.getString("cdpo_code", "");
        secyName = preferences.getString("secy_name", "");
        secId = preferences.getString("sec_id", "");
        vendor = preferences.getString("vendor", "");
        sessionId = preferences.getString("session_id", "");
        uid = preferences.getString("secy_uid", "");
        ((TextView) findViewById(R.id.text_member_name)).setText(preferences.getString("inch_name", ""));
        ((TextView) findViewById(R.id.text_member_uid)).setText(uid);
        scanButton = findViewById(R.id.btn_scan);
        scanButton.setOnClickListener(new MantraCaptureClickListener(this));
        View homeButton = findViewById(R.id.btn_home);
        // The layout is shared with the other reader screens; here the home button is turned
        // visible and given its own listener.
        homeButton.setVisibility(View.VISIBLE);
        homeButton.setOnClickListener(new MantraFingerPrintHomeListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once the capture screen returns, the button is usable again for a retry.
        if (requestCode == CAPTURE_REQUEST) {
            scanButton.setEnabled(true);
        }
        // Every activity result goes to authenticate, which receives requestCode and resultCode to
        // pick what it handles.
        authenticate(requestCode, resultCode, data, uid, secId, sessionId,
                new FingerprintResponseCallback(this), new FingerprintTimeoutCallback(this));
    }

    void showMessage(String message, String title) {
        // This exposes the inherited showAlert to the callback classes.
        showAlert(message, title);
    }

    void showSuccessDialog() {
        // Only OK is handled, and MantraSaveAndHomeClick runs when it is pressed.
        showSuccess("Authentication Success", new MantraSaveAndHomeClick(this), null);
    }

    @Override
    public void onBackPressed() {
        // FingerprintExitListener handles the confirmation, and CancelDialogClick handles the
        // decline.
        ServerScreen.confirm(this, "Do you want to go back?", new FingerprintExitListener(this), new CancelDialogClick(this));
    }
}
