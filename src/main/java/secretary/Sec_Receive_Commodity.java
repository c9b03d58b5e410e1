/*
 * Shows the details and commodities of the truck chit stored under "tc_no" and records its
 * receipt. onCreate sends "truckChitDetails". ReceiveCommodityResponseHandler2 can fill the
 * package-visible fields and lists from the reply. ReceiveCommodityClickListener handles Submit,
 * and submitReceipt sends "receiveStock". ReceiveCommodityResponseHandler can then call
 * showStockReceivedDialog.
 */
package secretary;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.nic.aepds_secretariat.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import bean.Sec_Commodity_Bean;

/**
 * The chosen truck chit's details and commodities; Submit records their receipt.
 */
public class Sec_Receive_Commodity extends ServerScreen {
    String truckChitNo, secretaryId, sessionId;
    String roNumber, allotedMonth, allotedYear, dispatchedDate;
    String commName, commCode, bagCount, unitType;
    double dispatchedQty;
    DecimalFormat numberFormat;
    TextView monthText, yearText, roNumberText, tcNoText, dispatchedDateText, secIdText;
    List<String> serialNos, commNames, unitTypes, schemeNames, bagCounts, dispatchedQuantities;
    /**
     * This is final, so the same list instance is kept for the whole screen.
     */
    final List<Sec_Commodity_Bean> commodities = new ArrayList<>();
    ListView commodityList;
    ReceiveCommodityAdapter commodityAdapter;
    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sec_receive_commodity);
        android.content.SharedPreferences preferences = preferences(this);
        // The chit number chosen on an earlier screen is read from preferences, with "" when none
        // is stored.
        truckChitNo = preferences.getString("tc_no", "");
        secretaryId = preferences.getString("sec_id", "");
        sessionId = preferences.getString("session_id", "");
        commodityList = findViewById(R.id.list_commodities);
        commodityList.setOnItemClickListener(new ReceiveItemClickListener(this));
        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new ReceiveCommodityClickListener(this));
        try {
            // The same truckChitNo is sent again by submitReceipt.
            send("truckChitDetails", new JSONObject().put("secId", secretaryId).put("tcNo", truckChitNo),
                    new ReceiveCommodityResponseHandler2(this), new ReceiveCommodityTimeoutHandler(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the chit number is sent with the session and authentication code; the commodity rows
     * are not part of the request.
     */
    void submitReceipt() {
        try {
            send("receiveStock", new JSONObject().put("secId", secretaryId).put("tcNo", truckChitNo)
                            .put("sessionId", sessionId)
                            .put("authTransactionCode", preferences(this).getString("authTransactionCode", "")),
                    new ReceiveCommodityResponseHandler(this), new ReceiveCommodityErrorListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void showStockReceivedDialog() {
        // Both buttons of the success dialog have listeners bound to this screen.
        showSuccess("Stock received successfully", new ReceiveCommodityHomeListener(this), new StockReceivedCancelListener(this));
    }

    @Override
    public void onBackPressed() {
        // Confirming runs ReceiveCommodityFinishListener; declining runs
        // ReceiveCommodityCancelListener.
        ServerScreen.confirm(this, "Do you want to exit?", new ReceiveCommodityFinishListener(this), new ReceiveCommodityCancelListener(this));
    }
}
