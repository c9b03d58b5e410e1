package secretary;

import android.widget.TextView;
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

/**
 * Parses the truck-chit details into header text views and six parallel per-commodity lists for
 * ReceiveCommodityAdapter.
 */
class ReceiveCommodityResponseHandler2 implements Response.Listener<JSONObject> {


    final Sec_Receive_Commodity commodity;

    ReceiveCommodityResponseHandler2( Sec_Receive_Commodity sec_receive_commodity) {

        commodity = sec_receive_commodity;
    }

    @Override
    public void onResponse(JSONObject jsonObj) {
        try {
            commodity.progressDialog.dismiss();
            // The lists are recreated on each response. commodities is not cleared here, so
            // repeated responses append to it.
            commodity.pendingItems = new ArrayList();
            commodity.receivedItems = new ArrayList();
            commodity.rejectedItems = new ArrayList();
            commodity.unusedList1 = new ArrayList();
            commodity.unusedList2 = new ArrayList();
            commodity.unusedList3 = new ArrayList();
            JSONArray jsonArray1 = null;


            String strRespCode = jsonObj.getString("respCode");
            String strRespMessage = jsonObj.getString("respMessage");
            // Only code "100" carries tcDetails; any other code shows the server's message.
            if (!strRespCode.equals("100")) {
                commodity.showAlert(strRespMessage, "Alert");
                return;
            }
            JSONObject tcDetailsJson = jsonObj.getJSONObject("tcDetails");

            // Field names do not match their contents. inchargeNameText holds ro_number, secIdText
            // holds the month, distNameText holds the year, and cdpoNameText holds the dispatch
            // date.
            commodity.inchargeNameText =  tcDetailsJson.getString("ro_number");
            commodity.secIdText =  tcDetailsJson.getString("alloted_month");
            commodity.distNameText =  tcDetailsJson.getString("alloted_year");
            commodity.cdpoNameText =  tcDetailsJson.getString("dispatched_date");
                // alloted_month must be an integer string. A non-integer throws
                // NumberFormatException, which is not caught here.
                String monthName = NetworkChecker.getMonthName(Integer.parseInt(commodity.secIdText));
                String dateStr = commodity.cdpoNameText;
                // Expects a date that starts as yyyy-MM-dd. For example, "2020-03-15 ..." becomes
                // "15-03-2020". A string shorter than 10 characters throws an index exception.
                String year = dateStr.substring(0, 4);
                String mon = dateStr.substring(5, 7);
                String date = dateStr.substring(8, 10);
                String formattedDateStr = date + "-" + mon + "-" + year;

                // View names do not match their contents either. text_month holds the month name,
                // text_year the year, and text_ro_number the RO number.
                commodity.commodityNameText = (TextView) commodity.findViewById(R.id.text_month);
                commodity.commodityQtyText = (TextView) commodity.findViewById(R.id.text_year);
                commodity.commodityUnitText = (TextView) commodity.findViewById(R.id.text_ro_number);
                commodity.commodityRemarksText = (TextView) commodity.findViewById(R.id.text_tc_no);
                commodity.commodityRateText = (TextView) commodity.findViewById(R.id.text_dispatched_date);
                commodity.secretaryIdLabel = (TextView) commodity.findViewById(R.id.text_sec_id);
                commodity.commodityNameText.setText(monthName);
                commodity.commodityQtyText.setText(commodity.distNameText);
                commodity.commodityUnitText.setText(commodity.inchargeNameText);
                commodity.commodityRemarksText.setText(commodity.truckChitNo);
                commodity.commodityRateText.setText(formattedDateStr);
                commodity.secretaryIdLabel.setText(commodity.secretaryId);

            jsonArray1=tcDetailsJson.getJSONArray("commodityDetails");
            if (jsonArray1 != null) {
                if (jsonArray1.length() > 0) {
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        JSONObject details = jsonArray1.getJSONObject(i);
                        commodity.secNameText = details.getString("commName");
                        commodity.submitFlag = details.getString("commCode");
                        commodity.commodityValue = Double.parseDouble(details.getString("dispatchedQty"));
                        commodity.unusedText = details.getString("no_of_bags");
                        commodity.secretaryIdText = details.getString("unit_type");
                        commodity.numberFormat = new DecimalFormat("#0.00");
                        commodity.pendingItems.add(String.valueOf(i + 1));
                        commodity.receivedItems.add(commodity.secNameText);
                        commodity.rejectedItems.add(commodity.secretaryIdText);
                        // The scheme column is always the fixed value "ICDS".
                        commodity.unusedList1.add("ICDS");
                        commodity.unusedList2.add(commodity.unusedText);
                        // The dispatched quantity is shown with two decimals, for example 12.5
                        // becomes "12.50".
                        commodity.unusedList3.add(commodity.numberFormat.format(commodity.commodityValue));
                        String commCode=commodity.submitFlag;
                        String receiveQtyStr= String.valueOf(commodity.commodityValue);
                        String allocatedQtyStr= String.valueOf(commodity.commodityValue);
                        String openingBalStr= String.valueOf(commodity.commodityValue);
                        // The bean is added empty, and the three quantity strings above are never
                        // put into it.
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
        // As in the report handler, a NullPointerException during adapter setup is shown as "No
        // records found".
        try {

            commodity.commodityAdapter = new ReceiveCommodityAdapter(commodity,commodity);
            commodity.commodityList.setAdapter(commodity.commodityAdapter);
            ListViewUtil.setListViewHeightBasedOnChildren(commodity.commodityList);
            commodity.commodityAdapter.notifyDataSetChanged();
        } catch (NullPointerException e) {
            Toast.makeText(commodity.getApplicationContext(), "No records found...", Toast.LENGTH_LONG).show();
        }
    }
}
