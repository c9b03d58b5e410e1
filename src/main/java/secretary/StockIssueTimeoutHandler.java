/*
 * Volley error callback for the stock-issue screen. Any error dismisses a showing progress dialog,
 * shows the timeout alert, then runs the screen's back navigation.
 */
package secretary;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StockIssueTimeoutHandler implements Response.ErrorListener {

    final Sec_Stock_Issue issue;

    @Override
    public void onErrorResponse(VolleyError error) {
        if (issue.progressDialog != null && issue.progressDialog.isShowing()) {
            issue.progressDialog.dismiss();
        }
        issue.showAlert("Network connection timed out.Please Try later", "Alert ");
        issue.onBackPressed();
    }

    StockIssueTimeoutHandler(Sec_Stock_Issue sec_stock_issue) {
        this.issue = sec_stock_issue;
    }

}
