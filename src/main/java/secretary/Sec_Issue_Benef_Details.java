/*
 * Lists the members of the AWC stored in preferences and lets one of them authenticate by
 * fingerprint before an issue. onCreate loads the IDs and sends "memberDetails". The response
 * handler builds the table rows and gives them BenefRowClickListener, which can call highlightRow.
 * The fingerprint button starts a capture. onActivityResult then sends it to authenticate with
 * aadhaarUid, and the response handler can call showAuthenticationSuccess.
 */
package secretary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nic.aepds_secretariat.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import bean.Beneficiary;

/**
 * The members of the chosen AWC; a tapped member authenticates with a fingerprint.
 */
public class Sec_Issue_Benef_Details extends ServerScreen {
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    String secId, awcId, sessionId, vendor, aadhaarUid, nameValue, uidValue, selectedUid;
    TextView secIdText, nameCell, uidCell;
    TableLayout beneficiaryTable;
    TableRow beneficiaryRow;
    /**
     * The list is final, so the same instance is filled for this screen's whole life.
     */
    final List<Beneficiary> beneficiaryList = new ArrayList<>();
    /**
     * This starts at 1 rather than 0.
     */
    int rowIndex = 1;
    int selectedRowIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sec_issue_benef_details);
        preferences = preferences(this);
        preferencesEditor = preferences.edit();
        secId = preferences.getString("sec_id", "");
        awcId = preferences.getString("awc_id", "");
        sessionId = preferences.getString("session_id", "");
        vendor = preferences.getString("vendor", "");
        ((TextView) findViewById(R.id.text_awc_id)).setText(awcId);
        beneficiaryTable = findViewById(R.id.table_details);
        findViewById(R.id.btn_fingerprint).setOnClickListener(new IssueBenefCaptureClickListener(this));
        try {
            // The row click listener is created here and passed into the response handler, so the
            // rows built from the reply share it.
            send("memberDetails", new JSONObject().put("secId", secId).put("awcId", awcId),
                    new BenefDetailsResponseHandler(this, new BenefRowClickListener(this)),
                    new BenefNetworkErrorHandler(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The tag identifies the tapped row. markRow receives the table and the tag, and the index is
     * kept for later use.
     */
    void highlightRow(int tag) {
        markRow(beneficiaryTable, tag);
        selectedRowIndex = tag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // aadhaarUid is read when the result arrives, so it has to be set before the capture
        // returns.
        authenticate(requestCode, resultCode, data, aadhaarUid, secId, sessionId,
                new IssueBenefAuthResponseHandler(this), new IssueBenefTimeoutHandler(this));
    }

    void showAuthenticationSuccess() {
        // The OK and Cancel buttons go to IssueBenefOkListener and IssueBenefCancelListener.
        showSuccess("Authentication Success", new IssueBenefOkListener(this), new IssueBenefCancelListener(this));
    }

    @Override
    public void onBackPressed() {
        // Confirming runs BenefDetailsFinishListener; declining runs
        // IssueBenefDetailsCancelListener.
        ServerScreen.confirm(this, "Do you want to exit?", new BenefDetailsFinishListener(this), new IssueBenefDetailsCancelListener(this));
    }
}
