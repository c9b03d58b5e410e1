/*
 * Shows the authenticated member's entitlement and issues the quantities the user enters. onCreate
 * sends "entitlement" for the stored secretary, AWC and member UID. The reply is handled by
 * IssueCommodityResponseCallback, which can reach the package-visible lists. IssueCommodityClick
 * handles Proceed, and submitTransaction sends the rows held in commodities as "issueCommodity".
 * IssueCommodityResponseHandler then receives the reply and can call showSuccessDialog or
 * showErrorDialog.
 */
package secretary;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.nic.aepds_secretariat.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import bean.DataIssuedCommodity;

/**
 * The authenticated member's entitlement; the quantities typed into the rows are issued.
 */
public class Sec_Issue_Commodity extends ServerScreen {
    String secId, awcId, sessionId, uid;
    /**
     * These parallel lists hold one entry per commodity row and are package-visible for the
     * adapter and listeners.
     */
    List<String> beneficiaryItems, enteredQuantities, issuedItemsJ, issuedItemsK, productNames, measureUnits,
            availedQuantities, prices, closingBalances, weighStatusItems, commCodes, issuedQuantities, pendingItems;
    List<Integer> sentItems;
    String commCode, commName, measureUnit, totQty, price, closingBal, availedQty, weighStatus;
    String statusText;
    /**
     * This is final, so whatever Proceed stored in it is exactly what submitTransaction sends.
     */
    final List<DataIssuedCommodity> commodities = new ArrayList<>();
    boolean firstLoad = true;
    int selectedIndex;
    double totalQuantity, totalAmount;
    ListView commodityListView;
    IssueCommodityAdapter commodityAdapter;
    Button proceedButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sec_issue_commodity);
        SharedPreferences preferences = preferences(this);
        secId = preferences.getString("sec_id", "");
        awcId = preferences.getString("awc_id", "");
        sessionId = preferences.getString("session_id", "");
        uid = preferences.getString("uidNo", "");
        commodityListView = findViewById(R.id.list_commodities);
        commodityListView.setOnItemClickListener(new IssueItemClick(this));
        proceedButton = findViewById(R.id.btn_proceed);
        proceedButton.setOnClickListener(new IssueCommodityClick(this));
        try {
            // The member's UID comes from "uidNo", which is stored before this screen opens.
            send("entitlement", new JSONObject().put("secId", secId).put("awcId", awcId).put("uid", uid),
                    new IssueCommodityResponseCallback(this), new IssueCommodityErrorListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the rows that Proceed put in commodities, with the total quantity issued
     * and the total closing balance for the reply's checks.
     */
    void submitTransaction() {
        // The totals are reset, so a repeated submit does not add onto the previous sums.
        totalQuantity = 0;
        totalAmount = 0;
        JSONArray items = new JSONArray();
        try {
            for (DataIssuedCommodity item : commodities) {
                // Both quantity and closingBalance must parse as numbers; Double.parseDouble
                // throws NumberFormatException otherwise, and only JSONException is caught here.
                totalQuantity += Double.parseDouble(item.quantity);
                // For example, rows with closing balances "10" and "4" and quantities "2.5" and
                // "1.0" give totalAmount 14.0 and totalQuantity 3.5.
                totalAmount += Double.parseDouble(item.closingBalance);
                // Each item is sent with its commCode and its quantity as the original string.
                items.put(new JSONObject().put("commCode", item.commCode).put("qty", item.quantity));
            }
            send("issueCommodity", new JSONObject().put("secId", secId).put("awcId", awcId).put("uid", uid)
                            .put("sessionId", sessionId)
                            .put("authTransactionCode", preferences(this).getString("authTransactionCode", ""))
                            .put("commodities", items),
                    new IssueCommodityResponseHandler(this), new IssueCommodityTimeoutHandler(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void showErrorDialog(String message, String title) {
        // This gives the response handler a package-visible way into ServerScreen's showAlert.
        showAlert(message, title);
    }

    void showSuccessDialog() {
        // The dialog gets no cancel listener, so OK is the only handled button.
        showSuccess("Commodities issued successfully", new IssueCommodityToStockIssueListener(this), null);
    }

    @Override
    public void onBackPressed() {
        // Confirming uses the same listener as the success dialog's OK, so both return to stock
        // issue.
        ServerScreen.confirm(this, "Do you want to exit?", new IssueCommodityToStockIssueListener(this), new IssueCommodityCancelListener(this));
    }
}
