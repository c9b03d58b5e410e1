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

/**
 * Builds the issue-commodity lists from the entitlement response and binds them to the list view.
 */
class IssueCommodityResponseCallback implements Response.Listener<JSONObject> {
    final Sec_Issue_Commodity commodity;

    @Override
    public void onResponse(JSONObject json) {
        try {
            commodity.progressDialog.dismiss();

            // Every list starts with a "" entry, so real data begins at index 1, matching the
            // 1-based row numbers used elsewhere.
            commodity.beneficiaryItems = new ArrayList<>();
            commodity.issuedItemsI = new ArrayList<>();
            commodity.issuedItemsJ = new ArrayList<>();
            // issuedItemsJ and issuedItemsK only ever hold the placeholder; beneficiaryItems too.
            commodity.issuedItemsK = new ArrayList<>();
            commodity.beneficiaryItems.add("");
            commodity.issuedItemsI.add("");
            commodity.issuedItemsJ.add("");
            commodity.issuedItemsK.add("");

            commodity.productNames = new ArrayList<>();
            commodity.issuedItemsN = new ArrayList<>();
            commodity.issuedItemsO = new ArrayList<>();
            commodity.issuedItemsP = new ArrayList<>();
            commodity.closingBalances = new ArrayList<>();
            commodity.weighStatusItems = new ArrayList<>();
            commodity.issuedItemsS = new ArrayList<>();
            commodity.productNames.add("");
            commodity.issuedItemsN.add("");
            commodity.issuedItemsO.add("");
            commodity.issuedItemsP.add("");
            commodity.closingBalances.add("");
            commodity.weighStatusItems.add("");
            commodity.issuedItemsS.add("");

            // Only "100" is parsed; any other code shows respMessage and sends the user home.
            String qrCode = json.getString("respCode");
            String qrResp = json.getString("respMessage");
            if (qrCode.equals("100")){

                JSONObject obj1 = json.getJSONObject("ercDetails");
                JSONArray jsonArray = obj1.getJSONArray("entitlementDetails");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject explrObject = jsonArray.getJSONObject(i);
                    // The pending fields hold only the last entry once the loop ends.
                    commodity.pendingWord = explrObject.getString("commcode");
                    commodity.pendingWordX = explrObject.getString("commNameen");
                    commodity.pendingWordY = explrObject.getString("measureUnit");
                    commodity.pendingWordZ = explrObject.getString("totQty");
                    commodity.pendingText = explrObject.getString("price");
                    commodity.pendingCode = explrObject.getString("closingBal");
                    commodity.pendingRef = explrObject.getString("availedQty");
                    commodity.transactionId = explrObject.getString("weighStatus");

                    DataIssuedCommodity dataIssuedCommodity = new DataIssuedCommodity(commodity.pendingWordX, commodity.pendingWordZ, commodity.pendingText,
                            commodity.pendingWord, commodity.pendingCode, commodity.pendingRef, commodity.transactionId);
                    // commodities is appended to, never reset here, so a repeated response adds
                    // duplicates.
                    commodity.commodities.add(dataIssuedCommodity);
                    commodity.issuedItemsS.add(commodity.pendingWord);
                    commodity.productNames.add(commodity.pendingWordX);
                    commodity.issuedItemsN.add(commodity.pendingWordY);
                    commodity.issuedItemsO.add(commodity.pendingWordZ);
                    commodity.issuedItemsP.add(commodity.pendingText);
                    // issuedItemsI also receives totQty, so it mirrors issuedItemsO.
                    commodity.closingBalances.add(commodity.pendingCode);  // Closing balance
                    commodity.issuedItemsI.add(commodity.pendingWordZ);
                    commodity.weighStatusItems.add(commodity.transactionId);
                }
            }
            else {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(commodity);
                builder1.setTitle("Alert");
                builder1.setIcon(R.mipmap.alert);
                builder1.setMessage(qrResp)
                        .setCancelable(false)
                        .setPositiveButton("Ok", new SecHomeNavListener(this));
                AlertDialog alert11 = builder1.create();
                alert11.show();
            }

        } catch (JSONException e) {
            if (commodity.progressDialog != null && commodity.progressDialog.isShowing()) {
                commodity.progressDialog.dismiss();
            }

            e.printStackTrace();
        }
        // The adapter is always rebound, even after an error or non-100 code, showing whatever was
        // parsed.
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
