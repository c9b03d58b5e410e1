/*
 * Reads a truck chit's details from a Volley JSON response and shows them in
 * Sec_Receive_Commodity. On respCode "100" it fills the header views from tcDetails and builds one
 * row per commodityDetails entry in six parallel lists plus the commodities list. Any other code
 * shows the server's message and returns. After parsing, or after a JSONException, the second
 * block rebuilds ReceiveCommodityAdapter over the activity and resizes the list.
 */
package secretary;

import android.widget.Toast;

import bean.Sec_Commodity_Bean;

import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.ListViewUtil;
import util.NetworkChecker;

class ReceiveCommodityResponseHandler2 implements Response.Listener<JSONObject> {


    final Sec_Receive_Commodity commodity;

    ReceiveCommodityResponseHandler2( Sec_Receive_Commodity sec_receive_commodity) {

        commodity = sec_receive_commodity;
    }

    @Override
    public void onResponse(JSONObject jsonObj) {
        try {
            commodity.progressDialog.dismiss();
            // These lists are replaced on every response, so rows from an earlier call never
            // remain.
            commodity.serialNos = new ArrayList();
            commodity.commNames = new ArrayList();
            commodity.unitTypes = new ArrayList();
            commodity.schemeNames = new ArrayList();
            commodity.bagCounts = new ArrayList();
            commodity.dispatchedQuantities = new ArrayList();
            JSONArray jsonArray1 = null;


            String strRespCode = jsonObj.getString("respCode");
            String strRespMessage = jsonObj.getString("respMessage");
            // Only code "100" carries tcDetails; any other code shows the server's message.
            if (!strRespCode.equals("100")) {
                commodity.showAlert(strRespMessage, "Alert");
                return;
            }
            JSONObject tcDetailsJson = jsonObj.getJSONObject("tcDetails");

            commodity.roNumber =  tcDetailsJson.getString("ro_number");
            commodity.allotedMonth =  tcDetailsJson.getString("alloted_month");
            commodity.allotedYear =  tcDetailsJson.getString("alloted_year");
            commodity.dispatchedDate =  tcDetailsJson.getString("dispatched_date");
                // allotedMonth must be a whole number for parseInt; the month field shows the name
                // returned by NetworkChecker.getMonthName.
                String monthName = NetworkChecker.getMonthName(Integer.parseInt(commodity.allotedMonth));
                // dispatched_date is read by position and must have at least 10 characters.
                // YYYY-MM-DD becomes DD-MM-YYYY, taking characters 0-3 as year, 5-6 as month and
                // 8-9 as day.
                String dateStr = commodity.dispatchedDate;
                String year = dateStr.substring(0, 4);
                String mon = dateStr.substring(5, 7);
                String date = dateStr.substring(8, 10);
                String formattedDateStr = date + "-" + mon + "-" + year;

                commodity.monthText = commodity.findViewById(R.id.text_month);
                commodity.yearText = commodity.findViewById(R.id.text_year);
                commodity.roNumberText = commodity.findViewById(R.id.text_ro_number);
                commodity.tcNoText = commodity.findViewById(R.id.text_tc_no);
                commodity.dispatchedDateText = commodity.findViewById(R.id.text_dispatched_date);
                commodity.secIdText = commodity.findViewById(R.id.text_sec_id);
                commodity.monthText.setText(monthName);
                commodity.yearText.setText(commodity.allotedYear);
                commodity.roNumberText.setText(commodity.roNumber);
                // truckChitNo and secretaryId are not read from this response; they show whatever
                // the activity already holds.
                commodity.tcNoText.setText(commodity.truckChitNo);
                commodity.dispatchedDateText.setText(formattedDateStr);
                commodity.secIdText.setText(commodity.secretaryId);

            // getJSONArray throws JSONException when commodityDetails is missing, which skips the
            // loop but still reaches the adapter block.
            jsonArray1=tcDetailsJson.getJSONArray("commodityDetails");
            if (jsonArray1 != null) {
                if (jsonArray1.length() > 0) {
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        JSONObject details = jsonArray1.getJSONObject(i);
                        commodity.commName = details.getString("commName");
                        commodity.commCode = details.getString("commCode");
                        // dispatchedQty arrives as a string and is parsed to a double, then shown
                        // with two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
                        commodity.dispatchedQty = Double.parseDouble(details.getString("dispatchedQty"));
                        commodity.bagCount = details.getString("no_of_bags");
                        commodity.unitType = details.getString("unit_type");
                        commodity.numberFormat = new DecimalFormat("#0.00");
                        // Entry i of each list is one commodity, with serial i + 1; after the
                        // loop, commName and the other single fields hold only the last row.
                        commodity.serialNos.add(String.valueOf(i + 1));
                        commodity.commNames.add(commodity.commName);
                        commodity.unitTypes.add(commodity.unitType);
                        // Every row gets the fixed scheme name "ICDS", not a value from the
                        // response.
                        commodity.schemeNames.add("ICDS");
                        commodity.bagCounts.add(commodity.bagCount);
                        commodity.dispatchedQuantities.add(commodity.numberFormat.format(commodity.dispatchedQty));
                        // The bean is added as created, with none of its fields set here.
                        Sec_Commodity_Bean commodityBean = new Sec_Commodity_Bean();
                                commodity.commodities.add(commodityBean);
                    }
                }
            }
        } catch (JSONException e) {
            if (commodity.progressDialog != null && commodity.progressDialog.isShowing()) {
                commodity.progressDialog.dismiss();
            }
            e.printStackTrace();
        }
        try {

            // A NullPointerException during adapter setup shows "No records found..." instead of
            // crashing.
            commodity.commodityAdapter = new ReceiveCommodityAdapter(commodity,commodity);
            commodity.commodityList.setAdapter(commodity.commodityAdapter);
            ListViewUtil.setListViewHeightBasedOnChildren(commodity.commodityList);
            commodity.commodityAdapter.notifyDataSetChanged();
        } catch (NullPointerException e) {
            Toast.makeText(commodity.getApplicationContext(), "No records found...", Toast.LENGTH_LONG).show();
        }
    }
}
