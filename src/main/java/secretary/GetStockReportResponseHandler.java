/*
 * Parses the stock report returned by a Volley JSON request and puts it on screen in
 * GetStockReport. It dismisses the progress dialog and replaces seven parallel lists on the
 * activity with empty ones. When respCode is "100" it fills them one stockReport row at a time;
 * any other code shows an alert with the server's respMsg. The second block then always rebuilds
 * StockReportAdapter over the activity and sizes the list view, whether parsing succeeded, failed
 * or was refused.
 */
package secretary;

import android.widget.Toast;

import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.ListViewUtil;

class GetStockReportResponseHandler implements Response.Listener<JSONObject> {

    final GetStockReport report;

    GetStockReportResponseHandler(GetStockReport stock_Report) {
        report = stock_Report;
    }

    @Override
    public void onResponse(JSONObject jsonObj) {
        try {
            System.out.println("requestQueue====" + jsonObj.toString());
            report.progressDialog.dismiss();

            // The lists are reset before the code is checked, so a refused or broken response
            // leaves them empty and the adapter built below shows no rows.
            report.serialNos = new ArrayList();
            report.commNames = new ArrayList();
            report.unitTypes = new ArrayList();
            report.closingBalanceStrs = new ArrayList();
            report.receiptQtyStrs = new ArrayList();
            report.issuedQtyStrs = new ArrayList();
            report.schemeNameList = new ArrayList();
            String respCode = jsonObj.getString("respCode");
            String respMessage = jsonObj.getString("respMsg");
            if(respCode.equals("100")){
            JSONArray jsonArrayReport = jsonObj.getJSONArray("stockReport");
            // Entry i of every list is the same row, and its serial number is i + 1, so three rows
            // give serials "1", "2", "3". After the loop, single-value fields such as commName
            // hold only the last row.
            for (int i = 0; i < jsonArrayReport.length(); i++) {
                JSONObject jsonObject = jsonArrayReport.getJSONObject(i);
                report.schemeName = jsonObject.getString("schemeName");
                report.commName = jsonObject.getString("commName");
                report.unitType = jsonObject.getString("unit_type");
                // Quantities arrive as strings; Double.parseDouble turns them into numbers, then
                // decimalFormat turns them back into display text.
                report.closingBalance = Double.parseDouble(jsonObject.getString("closingBalance"));
                report.issuedQty = Double.parseDouble(jsonObject.getString("issuedQty"));
                report.receiptQty = Double.parseDouble(jsonObject.getString("receipt_qty"));
                report.serialNos.add( String.valueOf(i+1));
                report.commNames.add(report.commName);
                report.unitTypes.add(report.unitType);
                report.closingBalanceStrs.add(report.decimalFormat.format(report.closingBalance));
                report.issuedQtyStrs.add(report.decimalFormat.format(report.issuedQty));
                report.receiptQtyStrs.add(report.decimalFormat.format(report.receiptQty));
                report.schemeNameList.add(report.schemeName);

            }
        } else {
              android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(report);
              alertDialogBuilder.setTitle("Alert");
              alertDialogBuilder.setIcon(R.mipmap.alert);
              // setCancelable(false) means the alert can only be left through its Ok button.
              alertDialogBuilder.setMessage(respMessage).setCancelable(false).setPositiveButton("Ok", new ReportsRedirectListener(this));
              android.app.AlertDialog alertDialog = alertDialogBuilder.create();
              alertDialog.show();


          }
        } catch (JSONException e) {
            if (report.progressDialog != null && report.progressDialog.isShowing()) {
                report.progressDialog.dismiss();
            }
            e.printStackTrace();
        }
        try {
            report.reportAdapter = new StockReportAdapter(report, report);
            report.listView.setAdapter(report.reportAdapter);
            ListViewUtil.setListViewHeightBasedOnChildren(report.listView);

            report.reportAdapter.notifyDataSetChanged();
        } catch (NullPointerException e) {
            Toast.makeText(report.getApplicationContext(), "No records found...", Toast.LENGTH_LONG).show();
        }


    }

}
