/*
 * Handles a failed commodity request: it dismisses the progress dialog only if it exists and is
 * showing, shows a timed-out alert and leaves the screen with onBackPressed. The message is the
 * same for every VolleyError.
 */
package secretary;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReceiveCommodityTimeoutHandler implements Response.ErrorListener {

    final  Sec_Receive_Commodity commodity;

    ReceiveCommodityTimeoutHandler(Sec_Receive_Commodity sec_receive_commodity) {
        commodity = sec_receive_commodity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (commodity.progressDialog != null && commodity.progressDialog.isShowing()) {
            commodity.progressDialog.dismiss();
        }
        commodity.showAlert("Network connection timed out.Please Try later","Alert ");
        commodity.onBackPressed();


    }
}
