package secretary;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Returns to the home page from a stock receive response dialog and closes the current screen.
 */
class HomeRedirectListener implements DialogInterface.OnClickListener{

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        Intent homePage = new Intent(securityRD.stockReceive.getApplicationContext(), Sec_Home_Page.class);
        securityRD.stockReceive.startActivity(homePage);
        securityRD.stockReceive.finish();
    }
    final SecStockReceiveResponseHandler securityRD;
    HomeRedirectListener(SecStockReceiveResponseHandler secstockrecres) {
        securityRD = secstockrecres;
    }
}
