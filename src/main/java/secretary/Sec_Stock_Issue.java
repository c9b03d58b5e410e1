/*
 * Loads the secretariat's AWC list from the server into a spinner that starts with a "-Select-"
 * placeholder. The reply and any failure go to the two handlers given this screen. On submit, the
 * chosen AWC is saved as awc_id and Sec_Issue_Benef_Details is started.
 */
package secretary;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.nic.aepds_secretariat.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import util.AlertDialogHelper;

/**
 * Chooses the AWC whose members are issued commodities.
 */
public class Sec_Stock_Issue extends ServerScreen {
    Spinner awcSpinner;
    List<String> awcList = new ArrayList<>();
    String respCode, respMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sec_stock_issue);
        awcSpinner = findViewById(R.id.spinner_awc);
        awcList.add("-Select-");
        awcSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, awcList));
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // The placeholder counts as no choice: an empty-field alert is shown, and nothing is
            // saved or started.
            if (awcSpinner.getSelectedItem().equals("-Select-")) {
                AlertDialogHelper.showEmptyFieldAlert(this, "AWC");
                return;
            }
            // apply() updates the in-memory preferences at once and writes the file in the
            // background, so the next screen already reads the new awc_id.
            preferences(this).edit().putString("awc_id", awcSpinner.getSelectedItem().toString()).apply();
            startActivity(new Intent(this, Sec_Issue_Benef_Details.class));
        });
        try {
            // send shows a non-cancellable progress dialog and creates the request queue on first
            // use. A JSONException can only come from put and is just logged, so no request is
            // made.
            send("awcList", new JSONObject().put("secId", preferences(this).getString("sec_id", "")),
                    new StockIssueAwcListHandler(this), new StockIssueTimeoutHandler(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        ServerScreen.confirm(this, "Do you want to exit stock issue?", new StockIssueHomeOkListener(this), new StockIssueCancelListener(this));
    }
}
