/*
 * Signs the secretary in with a Startek fingerprint reader. onCreate loads the district, CDPO,
 * secretary and session values from preferences and shows the name and UID. The scan button starts
 * a capture through FingerprintCaptureClickListener. The capture result comes back in
 * onActivityResult, which sends it to ServerScreen.authenticate with the secretary's UID, ID and
 * session. The response handler can then call showAuthSuccess.
 */
package secretary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.nic.aepds_secretariat.R;

/**
 * Secretary sign-in with a Startek reader.
 */
public class Sec_DealerFingerPrint extends ServerScreen {
    SharedPreferences.Editor prefsEditor;
    String distName, cdpoName, cdpoCode, secretaryName, secretaryId, vendor, sessionId, uid;
    Button scanButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sec_fingerprint);
        SharedPreferences preferences = preferences(this);
        prefsEditor = preferences.edit();
        distName = preferences.getString("dist_name", "");
        cdpoName = preferences.getString("cdpo_name", "");
        cdpoCode = preferences.getString("cdpo_code", "");
        secretaryName = preferences.getString("secy_name", "");
        secretaryId = preferences.getString("sec_id", "");
        vendor = preferences.getString("vendor", "");
        sessionId = preferences.getString("session_id", "");
        // The UID shown on screen is the same value that is later sent for authentication.
        uid = preferences.getString("secy_uid", "");
        ((TextView) findViewById(R.id.text_member_name)).setText(preferences.getString("inch_name", ""));
        ((TextView) findViewById(R.id.text_member_uid)).setText(uid);
        scanButton = findViewById(R.id.btn_scan);
        // The listener holds this activity, so it can reach scanButton and the stored values.
        scanButton.setOnClickListener(new FingerprintCaptureClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The button is enabled again when the capture screen returns, so the user can scan again.
        if (requestCode == CAPTURE_REQUEST) {
            scanButton.setEnabled(true);
        }
        // Every result is passed on, including other request codes, and authenticate receives the
        // requestCode and resultCode to decide what to do with it.
        authenticate(requestCode, resultCode, data, uid, secretaryId, sessionId,
                new FingerprintResponseHandler(this), new FingerprintNetworkErrorHandler(this));
    }

    void showAuthSuccess() {
        // The OK and Cancel buttons of the success dialog are both handled by listener classes
        // that are bound to this screen.
        showSuccess("Authentication Success", new DealerFingerPrintOkListener(this), new DealerFingerPrintCancelListener(this));
    }

    @Override
    public void onBackPressed() {
        // Confirming just closes this screen; declining runs DealerFingerPrintDismissListener.
        ServerScreen.confirm(this, "Do you want to go back?", (dialog, which) -> finish(), new DealerFingerPrintDismissListener(this));
    }
}
