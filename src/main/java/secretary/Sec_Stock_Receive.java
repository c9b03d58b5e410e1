/*
 * Fetches the secretariat's unreceived truck chits into a spinner that starts with a "-Select-"
 * placeholder, and leaves submit handling to TruckChallanClickListener. The request posts the
 * sec_id saved at sign-in to the truckChits path. Replies and failures go to the two handlers,
 * which are given this screen. Back offers three choices instead of the usual two.
 */
package secretary;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.nic.aepds_secretariat.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses one of the secretariat's truck chits that are not yet received.
 */
public class Sec_Stock_Receive extends ServerScreen {
    SharedPreferences.Editor editor;
    String sessionId, challanNo, respCode, respMessage;
    Spinner challanSpinner;
    Button submitButton;
    List<String> challanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sec_stock_receive);
        SharedPreferences preferences = preferences(this);
        editor = preferences.edit();
        // Read once at creation; later changes to session_id in preferences are not seen by this
        // screen.
        sessionId = preferences.getString("session_id", "");
        challanSpinner = findViewById(R.id.spinner_truck_chit);
        challanList.add("-Select-");
        challanSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, challanList));
        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new TruckChallanClickListener(this));
        try {
            // send puts up the progress dialog before queuing the POST. A JSONException from put
            // is only logged, so no request goes out and the list keeps only the placeholder.
            send("truckChits", new JSONObject().put("secId", preferences.getString("sec_id", "")),
                    new SecStockReceiveResponseHandler(this), new StockReceiveTimeoutHandler(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // This dialog is built directly because it needs a neutral third button, and
        // ServerScreen.confirm offers only Yes and No. With setCancelable(false), only a button
        // can close it.
        new android.app.AlertDialog.Builder(this)
                .setTitle("Alert")
                .setIcon(R.mipmap.alert)
                .setMessage("Do you want to exit stock receive?")
                .setCancelable(false)
                .setPositiveButton("Yes", new StockReceiveFinishListener(this))
                .setNeutralButton("Authenticate", new StockReceiveAuthListener(this))
                .setNegativeButton("No", new StockReceiveCancelListener(this))
                .show();
    }
}
