/*
 * Volley error handler for Sec_Receive_Commodity. On any request error it closes the progress
 * dialog if it is showing, shows the timeout alert, then performs a Back press on the screen.
 */
package secretary;

import com.android.volley.Response;
import com.android.volley.VolleyError;


class ReceiveCommodityErrorListener implements Response.ErrorListener {
    final Sec_Receive_Commodity commodity;

    ReceiveCommodityErrorListener(Sec_Receive_Commodity commodity) {
        this.commodity = commodity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (commodity.progressDialog != null && commodity.progressDialog.isShowing()) {
            commodity.progressDialog.dismiss();
        }
        commodity.showAlert("Network connection timed out.Please Try later", "Alert ");
        commodity.onBackPressed();
    }
}
