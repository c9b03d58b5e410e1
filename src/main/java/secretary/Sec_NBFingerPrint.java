package secretary;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.nic.aepds_secretariat.R;

import org.json.JSONException;
import org.json.JSONObject;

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
        if (requestCode != CAPTURE_REQUEST) {
            return;
        }
        scanButton.setEnabled(true);
        String pidData = capturedPid(resultCode, data);
        if (pidData != null) {
            try {
                send("authenticate", new JSONObject().put("uid", uid).put("pidData", pidData)
                                .put("secId", secId).put("sessionId", sessionId),
                        new NbAuthSuccessListener(this), error -> {
                            progressDialog.dismiss();
                            showAlert("Network connection timed out.Please Try later", "Alert ");
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void showSuccessDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Success")
                .setIcon(R.mipmap.success)
                .setMessage("Authentication Success")
                .setCancelable(false)
                .setPositiveButton("OK", new NbFingerPrintOkListener(this))
                .setNegativeButton("Cancel", new NbFingerPrintCancelListener(this))
                .show();
    }
}
