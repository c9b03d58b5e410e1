/*
 * Handles a failed stock receive authentication request: it dismisses the progress dialog if it
 * exists and is showing, shows a timed-out alert and calls onBackPressed. Volley calls this for
 * any VolleyError, so the text is the same whatever went wrong.
 */
package secretary;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StockReceiveAuthTimeoutHandler implements Response.ErrorListener {

    final  Stock_Receive_Authentication authentication;

    StockReceiveAuthTimeoutHandler(Stock_Receive_Authentication stock_receive_authentication) {
        authentication = stock_receive_authentication;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (authentication.progressDialog != null && authentication.progressDialog.isShowing()) {
           authentication.progressDialog.dismiss();
        }
        authentication.showAlert("Network connection timed out.Please Try later","Alert ");
        authentication.onBackPressed();


    }
}
