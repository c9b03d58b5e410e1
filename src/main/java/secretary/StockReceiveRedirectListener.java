/*
 * Ok-button action for a failed receipt alert: it starts the stock receive screen again and
 * finishes the receive commodity activity held by ReceiveCommodityResponseHandler.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class StockReceiveRedirectListener implements DialogInterface.OnClickListener{
    final ReceiveCommodityResponseHandler handler;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent homePage = new Intent(handler.activity.getApplicationContext(), Sec_Stock_Receive.class);
        handler.activity.startActivity(homePage);
        handler.activity.finish();

    }

    StockReceiveRedirectListener(ReceiveCommodityResponseHandler receivecommodityresponsehandler) {
        handler = receivecommodityresponsehandler;
    }
}
