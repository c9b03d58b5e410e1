/*
 * Reuses the secretary_details layout and the secretaryDetails request so a secretary can
 * authenticate by fingerprint before stock is received. A tapped row comes back through selectRow,
 * which marks it and keeps its tag. The capture result goes from onActivityResult to
 * ServerScreen.authenticate, which posts the UID, PID data, sec_id and sessionId to the
 * authenticate path. showAuthSuccess is the success dialog shown after that.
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
 * A secretary of the secretariat authenticates with a fingerprint before stock is received.
 */
public class Stock_Receive_Authentication extends ServerScreen {
    SharedPreferences.Editor prefsEditor;
    String vendor, sessionId, districtName, secretaryId, cdpoName, cdpoCode, secretariatName;
    String secretaryName, secretaryUid, selectedUid, lastSelectedUid;
    TextView distNameView, cdpoNameView, secIdView, secNameView, nameView, uidView;
    TableLayout tableLayout;
    TableRow tableRow;
    final List<Beneficiary> beneficiaries = new ArrayList<>();
    int rowIndex = 1;
    int selectedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secretary_details);
        SharedPreferences preferences = preferences(this);
        prefsEditor = preferences.edit();
        vendor = preferences.getString("vendor", "");
        secretaryId = preferences.getString("sec_id", "");
        tableLayout = findViewById(R.id.table_details);
        findViewById(R.id.btn_fingerprint).setOnClickListener(new AuthCaptureClickListener(this));
        try {
            send("secretaryDetails", new JSONObject().put("secId", secretaryId),
                    new ReceiveAuthSecretaryResponseHandler(this, new ReceiveAuthRowClickListener(this)),
                    new StockReceiveAuthTimeoutHandler(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void selectRow(int tag) {
        // Only the child at the tag's index is highlighted. Row 0, the header, is never coloured.
        markRow(tableLayout, tag);
        selectedUser = tag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // authenticate ignores any request code other than 13. It alerts on a cancelled capture, a
        // missing errCode, or an errCode other than "0", and only otherwise posts. selectedUid and
        // sessionId are sent with whatever values they hold when the result arrives.
        authenticate(requestCode, resultCode, data, selectedUid, secretaryId, sessionId,
                new AuthResponseHandler(this), new AuthNetworkErrorHandler(this));
    }

    void showAuthSuccess() {
        // With a null cancel listener, showSuccess passes a null label, so the dialog has only an
        // OK button.
        showSuccess("Authentication Success", new StockReceiveAuthOkListener(this), null);
    }

    @Override
    public void onBackPressed() {
        // A null No listener means the No button just closes the dialog and the screen stays.
        ServerScreen.confirm(this, "Do you want to logout?", new StockReceiveLoginListener(this), null);
    }
}
