/*
 * Volley error callback for the commodity-issue request. Any VolleyError, not only a timeout,
 * dismisses a showing progress dialog, shows the screen's timeout message and then triggers the
 * screen's back navigation.
 */
package secretary;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IssueCommodityTimeoutHandler implements Response.ErrorListener {

    final Sec_Issue_Commodity commodity;

    @Override
    public void onErrorResponse(VolleyError error) {
        if (commodity.progressDialog != null && commodity.progressDialog.isShowing()) {
            commodity.progressDialog.dismiss();
        }
        commodity.showErrorDialog("Network connection timed out.Please Try later", "Alert ");
        commodity.onBackPressed();

    }

    IssueCommodityTimeoutHandler(Sec_Issue_Commodity sec_issue_commodity) {
        this.commodity = sec_issue_commodity;
    }

}
