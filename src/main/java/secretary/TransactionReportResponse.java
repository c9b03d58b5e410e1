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

    /**
     * Shared with the owning activity; its list fields are replaced on every response.
     */
    final GetTransactionReport report;

    TransactionReportResponse(GetTransactionReport report) {
        this.report = report;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            report.progressDialog.dismiss();

            System.out.println("response==" + response);
            // The lists are recreated so a second response does not add to old rows.
            report.reportItems = new ArrayList<>();
            report.dateItems = new ArrayList<>();
            report.amountItems = new ArrayList<>();
            report.transactions = new ArrayList<>();
            report.transactionTypes = new ArrayList<>();
            report.transactionAmounts = new ArrayList<>();
            report.transactionDates = new ArrayList<>();

            String reportCode;
            String reportMessage;

            reportCode = response.getString("respCode");
            reportMessage = response.getString("respMsg");
            // Only code "100" fills the lists; any other code shows respMsg and leads back to
            // report input.
            if (reportCode.equals("100")) {
                JSONArray reports = response.getJSONArray("stockReport");
                for (int i = 0; i < reports.length(); i++) {
                    JSONObject c = reports.getJSONObject(i);
                    // Field names do not match the JSON keys, e.g. secretaryName holds "awc_id".
                    // The list order below depends on this mapping.
                    report.secretaryName= c.getString("awc_id");
                    report.secretaryId = c.getString("awc_name");
                    report.districtName = c.getString("issue_date");
                    report.monthValue = c.getString("unit_type");
                    report.yearValue = c.getString("commName");
                    // parseDouble throws NumberFormatException on a non-numeric quantity, and this
                    // catch does not handle it.
                    report.totalAmount = Double.parseDouble(c.getString("issuedQty"));
                    // Gives a 1-based serial number, e.g. the first row shows "1".
                    report.reportItems.add(String.valueOf(i + 1));
                    report.dateItems.add(report.yearValue);
                    report.amountItems.add(report.monthValue);
                    report.transactions.add(report.secretaryName);
                    report.transactionDates.add(report.secretaryId);
                    report.transactionAmounts.add(report.decimalFormat.format(report.totalAmount));
                    report.transactionTypes.add(report.districtName);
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
        // The adapter is bound even after an error, so the list shows whatever rows were parsed.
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
