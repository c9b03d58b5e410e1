/*
 * Handles a failed chit list request for Sec_Stock_Receive: it dismisses the progress dialog if it
 * exists and is showing, shows a timed-out alert and calls onBackPressed.
 */
package secretary;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StockReceiveTimeoutHandler implements Response.ErrorListener {

    final  Sec_Stock_Receive receive;

    StockReceiveTimeoutHandler(Sec_Stock_Receive sec_stock_receive) {
        receive = sec_stock_receive;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (receive.progressDialog != null && receive.progressDialog.isShowing()) {
            receive.progressDialog.dismiss();
        }
        receive.showAlert("Network connection timed out.Please Try later","Alert ");
        receive.onBackPressed();


    }
}
