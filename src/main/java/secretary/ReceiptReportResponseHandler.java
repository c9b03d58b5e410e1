/*
 * Fills the stock-receipt report screen from the server reply. The screen's six column lists are
 * replaced with empty ones. On respCode "100", each stockReport entry appends one value to every
 * list, so index i in each list describes the same row. Other codes show the server message in an
 * alert. After the parsing step, whatever its outcome, a new ReceiptReportAdapter is attached to
 * the list view, the view is resized to fit its rows, and the adapter is refreshed.
 */
package secretary;

import android.app.AlertDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.ListViewUtil;

class ReceiptReportResponseHandler implements Response.Listener<JSONObject> {

    final GetStockReceiptReport report;

    @Override
    public void onResponse(JSONObject jRoot) {
        try{
            report.progressDialog.dismiss();
            // Fresh lists are made before respCode is read, so rows from an earlier reply never
            // carry over, and a reply missing respCode leaves all six lists empty.
            report.serialNos = new ArrayList<String>();
            report.commNames = new ArrayList<String>();
            report.unitTypes = new ArrayList<String>();
            report.truckChitNos = new ArrayList<String>();
            report.receiptQuantities = new ArrayList<String>();
            report.truckNos = new ArrayList<String>();
            String respCode = jRoot.getString("respCode");
            String respMsg = jRoot.getString("respMsg");
            if (respCode.equals("100")) {
                JSONArray jArray = jRoot.getJSONArray("stockReport");
                // Serial numbers are generated here rather than read from the reply: entry i gets
                // i + 1, so the first entry is numbered "1".
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jObject = jArray.getJSONObject(i);
                    // Every key of an entry is read before anything is appended, so a missing key
                    // throws before a row is half-added and the six lists stay equal in length.
                    // These values also land in the screen's single-value fields, which therefore
                    // hold the last entry after the loop.
                    report.truckChitNo = jObject.getString("truck_chit_no");
                    report.truckNo = jObject.getString("truck_no");
                    report.unitType = jObject.getString("unit_type");
                    report.commName = jObject.getString("commName");
                    // receipt_qty arrives as a string; it is parsed to a double here and formatted
                    // with the screen's decimalFormat when it is stored in the list.
                    report.receiptQty = Double.parseDouble(jObject.getString("receipt_qty"));
                    report.serialNos.add(String.valueOf(i + 1));
                    report.commNames.add(report.commName);
                    report.unitTypes.add(report.unitType);
                    report.truckChitNos.add(report.truckChitNo);
                    report.truckNos.add(report.truckNo);
                    report.receiptQuantities.add(report.decimalFormat.format(report.receiptQty));

                }
            } else {
                AlertDialog.Builder schemeDialog = new AlertDialog.Builder(report);
                schemeDialog.setTitle("Alert");
                schemeDialog.setIcon(R.mipmap.alert);
                schemeDialog.setMessage(respMsg).setCancelable(false)
                        .setPositiveButton("Ok", new ReceiptReportDialogOkListener(this));
                AlertDialog alert = schemeDialog.create();
                alert.show();
            }
        } catch (JSONException e) {

            if (report.progressDialog != null && report.progressDialog.isShowing()) {
                report.progressDialog.dismiss();
            }

            e.printStackTrace();
        }

        // This block runs even after a non-100 code or a parse failure, so the list is rebuilt
        // from whatever the lists hold, possibly nothing.
        try {
            // populate the report list view
            report.reportAdapter = new ReceiptReportAdapter(report, report);
            report.reportListView.setAdapter(report.reportAdapter);
            ListViewUtil.setListViewHeightBasedOnChildren(report.reportListView);
            report.reportAdapter.notifyDataSetChanged();

        } catch (NullPointerException e) {
            // A NullPointerException while building or attaching the adapter is reported to the
            // user as no records instead of ending the screen.
            Toast.makeText(report.getApplicationContext(), "No records found...", Toast.LENGTH_LONG).show();
        }

    }

    ReceiptReportResponseHandler(GetStockReceiptReport report) {
        this.report = report;
    }

}
