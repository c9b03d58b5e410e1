/*
 * Handles the server reply to a commodity-issue request on the Sec_Issue_Commodity screen. It
 * dismisses the progress dialog first. It then checks the screen's own totals before reading the
 * reply: a zero totalAmount or a zero totalQuantity shows a local alert, and respCode is read only
 * when both are nonzero. A code of "100" hands off to the screen's success dialog. Any other code
 * shows the server message with an Ok button that opens the stock-issue screen. A JSON parsing
 * failure falls back to the screen's error dialog.
 */
package secretary;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import org.json.JSONException;
import org.json.JSONObject;

class IssueCommodityResponseHandler implements Response.Listener<JSONObject> {
    final Sec_Issue_Commodity commodity;

    @Override
    public void onResponse(JSONObject response) {
        commodity.progressDialog.dismiss();

        // The totals are checked in order, so when both are zero only the closing-balance alert
        // appears, and its Ok opens the stock-issue screen and closes this one.
        if (commodity.totalAmount == 0) {
            AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(commodity);
            alertDialogBuilder1.setTitle("Alert");
            alertDialogBuilder1.setIcon(R.mipmap.alert);
            alertDialogBuilder1.setMessage("Closing Balance Should be greater than 0").setCancelable(false)
                    .setPositiveButton("Ok", new IssueCommodityToStockIssueListener(commodity));
            AlertDialog alertDialog1 = alertDialogBuilder1.create();
            alertDialog1.show();
        } else if (commodity.totalQuantity == 0 ) {
            AlertDialog.Builder alertDialogBuilder3 = new AlertDialog.Builder(commodity);
            alertDialogBuilder3.setTitle("Alert");
            alertDialogBuilder3.setIcon(R.mipmap.alert);
            alertDialogBuilder3.setMessage("Please issue at least one commodity").setCancelable(false)
                    .setPositiveButton("Ok", new CancelDialogListener(commodity));
            AlertDialog alertDialog3 = alertDialogBuilder3.create();
            alertDialog3.show();
        }else {
            try {
                // Both keys are read before the code is compared, so a reply missing respMessage
                // ends in the catch even when respCode is "100".
                String respMsg = response.getString("respMessage");
                String respCode = response.getString("respCode");
                if (respCode.equals("100")) {
                    commodity.showSuccessDialog();
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(commodity);
                    alertDialogBuilder.setTitle("Alert");
                    alertDialogBuilder.setIcon(R.mipmap.alert);
                    alertDialogBuilder.setMessage(respMsg).setCancelable(false).setPositiveButton("Ok", new IssueCommodityToStockIssueListener(commodity));
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            } catch (JSONException e) {
                // The dialog was already dismissed at the top; this check keeps the catch from
                // dismissing it again once it is no longer showing.
                if (commodity.progressDialog != null && commodity.progressDialog.isShowing()) {
                    commodity.progressDialog.dismiss();
                }
                commodity.showErrorDialog("Network Error.Please try again", "Error");
                e.printStackTrace();
            }
        }
    }

    IssueCommodityResponseHandler(Sec_Issue_Commodity commodity) {
        this.commodity = commodity;
    }
}
