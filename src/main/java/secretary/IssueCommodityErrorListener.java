/*
 * On any Volley error for the issue commodity request, closes the progress dialog if it is
 * showing, shows one fixed timeout message whatever the error was, then leaves the screen through
 * onBackPressed.
 */
package secretary;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Error listener of the issue commodity request.
class IssueCommodityErrorListener implements Response.ErrorListener {
    final Sec_Issue_Commodity commodity;

    IssueCommodityErrorListener(Sec_Issue_Commodity commodity) {
        this.commodity = commodity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if(commodity.progressDialog != null && commodity.progressDialog.isShowing())
            commodity.progressDialog.dismiss();
        commodity.showErrorDialog("Network connection timed out.Please Try later", "Alert ");
        commodity.onBackPressed();
    }
}
