/*
 * Handles the transaction report reply: on respCode "100" it fills seven parallel lists on the
 * report screen from the stockReport array, otherwise it shows an alert whose Ok leads back to the
 * report input screen. Either way it then builds a new TransactionReportAdapter on the screen's
 * list view and resizes the list to fit its rows.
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

// Response listener of the transaction report request.
class TransactionReportResponse implements Response.Listener<JSONObject> {

    final GetTransactionReport report;

    TransactionReportResponse(GetTransactionReport report) {
        this.report = report;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            report.progressDialog.dismiss();

            System.out.println("response==" + response);
            // The lists are replaced before the code is read, so a failed reply never shows rows
            // from an earlier one; after a JSON error midway, the entries parsed so far stay in
            // the lists.
            report.serialNos = new ArrayList<>();
            report.commNames = new ArrayList<>();
            report.unitTypes = new ArrayList<>();
            report.awcIds = new ArrayList<>();
            report.issueDates = new ArrayList<>();
            report.issuedQuantities = new ArrayList<>();
            report.awcNames = new ArrayList<>();

            String reportCode;
            String reportMessage;

            reportCode = response.getString("respCode");
            reportMessage = response.getString("respMsg");
            if (reportCode.equals("100")) {
                JSONArray reports = response.getJSONArray("stockReport");
                for (int i = 0; i < reports.length(); i++) {
                    JSONObject c = reports.getJSONObject(i);
                    report.awcId= c.getString("awc_id");
                    report.awcName = c.getString("awc_name");
                    report.issueDate = c.getString("issue_date");
                    report.unitType = c.getString("unit_type");
                    report.commName = c.getString("commName");
                    // A non-numeric issuedQty throws NumberFormatException, which the
                    // JSONException catch below does not handle.
                    report.issuedQty = Double.parseDouble(c.getString("issuedQty"));
                    // Serial numbers are 1-based positions: three entries give "1", "2", "3".
                    report.serialNos.add(String.valueOf(i + 1));
                    report.commNames.add(report.commName);
                    report.unitTypes.add(report.unitType);
                    report.awcIds.add(report.awcId);
                    report.awcNames.add(report.awcName);
                    // The quantity is stored as text formatted by the screen's decimalFormat, not
                    // as the parsed double.
                    report.issuedQuantities.add(report.decimalFormat.format(report.issuedQty));
                    report.issueDates.add(report.issueDate);
                }
            } else {
                AlertDialog.Builder alert = new AlertDialog.Builder(report);
                alert.setTitle("Alert");
                alert.setIcon(R.mipmap.alert);
                alert.setMessage(reportMessage).setCancelable(false).setPositiveButton("Ok", new ReportRedirectClick(this));
                AlertDialog errorDialog = alert.create();
                errorDialog.show();
            }
        } catch (JSONException e) {
            if (report.progressDialog != null && report.progressDialog.isShowing())
                report.progressDialog.dismiss();
            e.printStackTrace();
        }
        // Runs after both success and failure, so the adapter is set even when only the alert was
        // shown; a NullPointerException here shows a no-records toast instead.
        try {
            report.reportAdapter = new TransactionReportAdapter(report, report);
            report.transactionList.setAdapter(report.reportAdapter);
            ListViewUtil.setListViewHeightBasedOnChildren(report.transactionList);
            report.reportAdapter.notifyDataSetChanged();
        } catch (NullPointerException ne) {
            Toast.makeText(report.getApplicationContext(), "No records found...", Toast.LENGTH_LONG).show();
        }
    }
}
