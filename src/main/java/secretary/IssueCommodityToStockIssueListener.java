/*
 * Ok-button handler that moves from the commodity-issue screen to the stock-issue screen; finish()
 * runs after startActivity, so the commodity screen leaves the back stack.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class IssueCommodityToStockIssueListener implements DialogInterface.OnClickListener {
    final Sec_Issue_Commodity commodity;

    public void onClick(DialogInterface dialog, int id) {
        Intent intent = new Intent(commodity.getApplicationContext(), Sec_Stock_Issue.class);
        commodity.startActivity(intent);
        commodity.finish();

    }

    IssueCommodityToStockIssueListener(Sec_Issue_Commodity sec_issue_commodity) {
        this.commodity = sec_issue_commodity;
    }
}
