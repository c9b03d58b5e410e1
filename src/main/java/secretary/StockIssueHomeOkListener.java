/*
 * Ok-button handler that leaves the stock-issue screen for the home page; finish() after
 * startActivity removes the stock-issue screen.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

class StockIssueHomeOkListener implements DialogInterface.OnClickListener {

    final Sec_Stock_Issue issue;

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(issue.getApplicationContext(), Sec_Home_Page.class);
        issue.startActivity(intent);
        issue.finish();
    }

    StockIssueHomeOkListener(Sec_Stock_Issue sec_stock_issue) {
        this.issue = sec_stock_issue;
    }

}
