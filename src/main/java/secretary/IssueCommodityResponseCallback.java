/*
 * Volley success handler that fills the per-item lists of Sec_Issue_Commodity from an entitlement
 * reply, then binds them to the screen's list view. Each list is recreated with one blank entry at
 * index 0, so the entitlement at array position i lands at index i + 1. commodities gets one
 * DataIssuedCommodity per entitlement, without that blank entry. A respCode other than 100 shows a
 * non-cancelable alert whose Ok button goes to Sec_Home_Page through SecHomeNavListener. The
 * adapter is rebuilt after either outcome, and also after a JSON parse error.
 */
package secretary;

import android.app.AlertDialog;
import android.widget.Toast;

import bean.DataIssuedCommodity;

import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.ListViewUtil;

class IssueCommodityResponseCallback implements Response.Listener<JSONObject> {
    final Sec_Issue_Commodity commodity;

    @Override
    public void onResponse(JSONObject json) {
        try {
            // Dismissed first, so the spinner closes whatever the parsing outcome.
            commodity.progressDialog.dismiss();

            commodity.beneficiaryItems = new ArrayList<>();
            commodity.enteredQuantities = new ArrayList<>();
            commodity.issuedItemsJ = new ArrayList<>();
            commodity.issuedItemsK = new ArrayList<>();
            // The blank first entries keep these lists index-aligned. With two entitlements, each
            // list ends with three entries, and the real ones sit at 1 and 2.
            commodity.beneficiaryItems.add("");
            commodity.enteredQuantities.add("");
            commodity.issuedItemsJ.add("");
            commodity.issuedItemsK.add("");

            commodity.productNames = new ArrayList<>();
            commodity.measureUnits = new ArrayList<>();
            commodity.availedQuantities = new ArrayList<>();
            commodity.prices = new ArrayList<>();
            commodity.closingBalances = new ArrayList<>();
            commodity.weighStatusItems = new ArrayList<>();
            commodity.commCodes = new ArrayList<>();
            commodity.productNames.add("");
            commodity.measureUnits.add("");
            commodity.availedQuantities.add("");
            commodity.prices.add("");
            commodity.closingBalances.add("");
            commodity.weighStatusItems.add("");
            commodity.commCodes.add("");

            String respCode = json.getString("respCode");
            String respMessage = json.getString("respMessage");
            // Only code 100 counts as success; the entitlement array sits under ercDetails.
            if (respCode.equals("100")){

                JSONObject obj1 = json.getJSONObject("ercDetails");
                JSONArray jsonArray = obj1.getJSONArray("entitlementDetails");

                // A missing key makes getString throw, which ends the loop and leaves the lists
                // with the entries added so far.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject entitlement = jsonArray.getJSONObject(i);
                    // These fields hold only the last entry once the loop ends.
                    commodity.commCode = entitlement.getString("commcode");
                    commodity.commName = entitlement.getString("commNameen");
                    commodity.measureUnit = entitlement.getString("measureUnit");
                    commodity.totQty = entitlement.getString("totQty");
                    commodity.price = entitlement.getString("price");
                    commodity.closingBal = entitlement.getString("closingBal");
                    commodity.availedQty = entitlement.getString("availedQty");
                    commodity.weighStatus = entitlement.getString("weighStatus");

                    DataIssuedCommodity dataIssuedCommodity = new DataIssuedCommodity(commodity.commName, commodity.totQty, commodity.price,
                            commodity.commCode, commodity.closingBal, commodity.availedQty, commodity.weighStatus);
                    commodity.commodities.add(dataIssuedCommodity);
                    commodity.commCodes.add(commodity.commCode);
                    commodity.productNames.add(commodity.commName);
                    commodity.measureUnits.add(commodity.measureUnit);
                    // availedQuantities receives totQty; the availedQty value reaches only
                    // DataIssuedCommodity.
                    commodity.availedQuantities.add(commodity.totQty);
                    commodity.prices.add(commodity.price);
                    // enteredQuantities also receives totQty, so it mirrors availedQuantities.
                    commodity.closingBalances.add(commodity.closingBal);  // Closing balance
                    commodity.enteredQuantities.add(commodity.totQty);
                    commodity.weighStatusItems.add(commodity.weighStatus);
                }
            }
            else {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(commodity);
                builder1.setTitle("Alert");
                builder1.setIcon(R.mipmap.alert);
                // The server's message is shown, and the dialog can't be dismissed, so the user
                // must take the Ok path.
                builder1.setMessage(respMessage)
                        .setCancelable(false)
                        .setPositiveButton("Ok", new SecHomeNavListener(this));
                AlertDialog alert11 = builder1.create();
                alert11.show();
            }

        } catch (JSONException e) {
            // The progress dialog may already be closed here, so it is dismissed only if it is
            // still showing.
            if (commodity.progressDialog != null && commodity.progressDialog.isShowing()) {
                commodity.progressDialog.dismiss();
            }

            e.printStackTrace();
        }
        // Runs after the success branch, the failure branch and a parse error alike.
        try {
            commodity.commodityAdapter = new IssueCommodityAdapter(commodity, commodity);
            commodity.commodityListView.setAdapter(commodity.commodityAdapter);
            ListViewUtil.setListViewHeightBasedOnChildren(commodity.commodityListView);
            commodity.commodityAdapter.notifyDataSetChanged();
        }
        catch (NullPointerException e){
            Toast.makeText(commodity.getApplicationContext(), "No records found...", Toast.LENGTH_LONG).show();
        }

    }

    IssueCommodityResponseCallback(Sec_Issue_Commodity commodity) {
        this.commodity = commodity;
    }
}
