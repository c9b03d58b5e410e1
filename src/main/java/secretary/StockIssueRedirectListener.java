/*
 * Ok-button action for an unsuccessful beneficiary-details alert: it opens the stock issue screen
 * and finishes the beneficiary details activity held by BenefDetailsResponseHandler.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class StockIssueRedirectListener implements DialogInterface.OnClickListener{
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent homePage = new Intent(handler.activity.getApplicationContext(), Sec_Stock_Issue.class);
        handler.activity.startActivity(homePage);
        handler.activity.finish();
    }
    final BenefDetailsResponseHandler handler;
    StockIssueRedirectListener(BenefDetailsResponseHandler benefdetailsresponsehandler) {
        handler = benefdetailsresponsehandler;
    }
}
