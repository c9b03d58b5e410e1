/*
 * Lists the secretaries of the saved Secretariat ID in a table so one can be chosen before
 * fingerprint capture. onCreate posts sec_id to the secretaryDetails path. The response handler is
 * given a row click listener, and row taps come back through customDialog. customDialog highlights
 * the tapped row with markRow and keeps its tag in selectedRow. The fingerprint button is handled
 * by FingerPrintNavClick, which is given this screen.
 */
package secretary;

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
 * The secretaries of the Secretariat ID saved at sign-in; a tapped one goes on to the chosen
 * vendor's fingerprint screen.
 */
public class Secretary_Details extends ServerScreen {
    SharedPreferences.Editor editor;
    String vendor;
    String sessionId, districtName, secretaryId, cdpoName, cdpoCode, secretariatName;
    String secretaryName, secretaryUid, selectedUid;
    TextView distNameText, cdpoNameText, secIdText, secNameText, nameCell, uidCell;
    TableLayout detailsTable;
    TableRow detailsRow;
    final List<Beneficiary> detailsList = new ArrayList<>();
    int defaultIndex = 1;
    int selectedRow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secretary_details);
        SharedPreferences preferences = preferences(this);
        editor = preferences.edit();
        vendor = preferences.getString("vendor", "");
        secretaryId = preferences.getString("sec_id", "");
        detailsTable = findViewById(R.id.table_details);
        findViewById(R.id.btn_fingerprint).setOnClickListener(new FingerPrintNavClick(this));
        try {
            send("secretaryDetails", new JSONObject().put("secId", secretaryId),
                    new SecretaryDetailsResponse(this, new DetailsRowClickListener(this)),
                    new SecretaryDetailsErrorListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the tapped row and keeps its tag as the selected row.
     */
    void customDialog(int tag) {
        // markRow colours only the child whose index equals the tag and clears every other row
        // below the header, so at most one row is marked. A tag of 0, or one beyond the last row,
        // leaves no row marked.
        markRow(detailsTable, tag);
        selectedRow = tag;
    }

    @Override
    public void onBackPressed() {
        // Built with the builder because three buttons are needed, and confirm only offers two.
        // setCancelable(false) means back or an outside tap cannot dismiss it.
        new android.app.AlertDialog.Builder(this)
                .setTitle("Alert")
                .setIcon(R.mipmap.alert)
                .setMessage("Do you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DetailsFinishListener(this))
                .setNeutralButton("Login", new LoginNavClick(this))
                .setNegativeButton("No", new CancelDetailsDialogClick(this))
                .show();
    }
}
