/*
 * Signs the secretary in with a NEXT reader. onCreate loads the stored values and wires the scan
 * button. onActivityResult sends the capture to authenticate. NbAuthSuccessListener handles the
 * reply and calls showSuccessDialog on success. The inline error listener closes the progress
 * dialog and shows a timeout alert.
 */
package secretary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.nic.aepds_secretariat.R;

/**
 * Secretary sign-in with a NEXT reader.
 */
public class Sec_NBFingerPrint extends ServerScreen {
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
        scanButton.setOnClickListener(new NBFingerPrintCaptureClick(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The button is re-enabled when the capture screen returns, so the user can scan again.
        if (requestCode == CAPTURE_REQUEST) {
            scanButton.setEnabled(true);
        }
        authenticate(requestCode, resultCode, data, uid, secId, sessionId, new NbAuthSuccessListener(this), error -> {
            // The progress dialog is dismissed before the alert appears, so the alert is not left
            // under a spinner.
            progressDialog.dismiss();
            showAlert("Network connection timed out.Please Try later", "Alert ");
        });
    }

    void showSuccessDialog() {
        // NbFingerPrintOkListener and NbFingerPrintCancelListener handle the two buttons.
        showSuccess("Authentication Success", new NbFingerPrintOkListener(this), new NbFingerPrintCancelListener(this));
    }
}
