/*
 * Ok-button action for an alert built by SecStockReceiveResponseHandler: it opens the home page
 * and finishes the stock-receive activity that the handler holds.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class HomeRedirectListener implements DialogInterface.OnClickListener{

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        Intent homePage = new Intent(handler.stockReceive.getApplicationContext(), Sec_Home_Page.class);
        handler.stockReceive.startActivity(homePage);
        handler.stockReceive.finish();
    }
    final SecStockReceiveResponseHandler handler;
    HomeRedirectListener(SecStockReceiveResponseHandler secstockrecres) {
        handler = secstockrecres;
    }
}
