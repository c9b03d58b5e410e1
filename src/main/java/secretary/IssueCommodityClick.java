/*
 * Validates the quantities entered on the issue commodity screen and, once every row with weigh
 * status "F" passes, rebuilds the screen's commodities list and submits the transaction. The data
 * sits in parallel lists on the screen read by the same index, so each must hold at least
 * productNames.size() entries. A first loop turns entered quantities into issuedQuantities, a
 * second checks each "F" row and counts passes in sentItems, and submission runs only when that
 * count equals the number of "F" rows; rows with other statuses are not checked.
 */
package secretary;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import bean.DataIssuedCommodity;

import com.nic.aepds_secretariat.R;

import java.util.ArrayList;
import java.util.Collections;

// Click listener of Proceed button.
class IssueCommodityClick implements View.OnClickListener {
    final Sec_Issue_Commodity commodity;

    IssueCommodityClick(Sec_Issue_Commodity commodity) {
        this.commodity = commodity;
    }

    @Override
    public void onClick(View v) {
        // Checks run only while firstLoad is true; otherwise the click just sets it to false and
        // does nothing more.
        if (commodity.firstLoad) {
            commodity.pendingItems = new ArrayList<>();
            commodity.sentItems = new ArrayList<>();
            commodity.issuedQuantities = new ArrayList<>();
            // Empty quantities are taken as 0
            for (int i = 0; i < commodity.productNames.size(); i++) {

                if (commodity.enteredQuantities.get(i).equals("")) {
                    commodity.issuedQuantities.add("0");
                } else {
                    commodity.issuedQuantities.add(commodity.enteredQuantities.get(i));
                }
            }

            // Example: status [F, N, F], issued [0, 3, 5], availed [2, 1, 5], closing [10, 10, 4];
            // row 0 passes since 0 is allowed, row 1 is skipped, row 2 equals its balance 5 but
            // exceeds closing 4, so it alerts, and sentItems ends with 1 entry against 2 "F" rows,
            // so nothing is submitted.
            for (int i = 0; i < commodity.productNames.size(); i++) {
                String flagValue = commodity.weighStatusItems.get(i);
                String allowedAmount = commodity.issuedQuantities.get(i);
                String balance = commodity.availedQuantities.get(i);
                String prodName = commodity.productNames.get(i);
                String closingBalance = commodity.closingBalances.get(i);
                AlertDialog.Builder alert = null;
                System.out.println("new_Edit_list====" + commodity.issuedQuantities);
                if (flagValue.equals("F")) {
                    // An "F" row must issue exactly 0 or its full availed quantity; a non-numeric
                    // string makes parseDouble throw NumberFormatException, which is not caught
                    // here.
                    if (!(Double.parseDouble(allowedAmount) == 0 || Double.parseDouble(allowedAmount) == Double.parseDouble(balance))) {
                        alert = new AlertDialog.Builder(commodity);
                        alert.setTitle("Alert");
                        alert.setIcon(R.mipmap.alert);
                        alert.setMessage("Issued Quantity of " + prodName + " must be equals to 0 or balance qty(C2)").setCancelable(false)
                                .setPositiveButton("Ok", new IssueQuantityZeroClick(this));
                        AlertDialog dialog = alert.create();
                        dialog.show();
                    } else if ((Double.parseDouble(allowedAmount) > Double.parseDouble(closingBalance))) {
                        alert = new AlertDialog.Builder(commodity);
                        alert.setTitle("Alert");
                        alert.setIcon(R.mipmap.alert);
                        alert.setMessage("Issued Quantity of " + prodName + " should be less than or equal to closing balance(C2)").setCancelable(false)
                                .setPositiveButton("Ok", new IssueBalanceAlertClick(this));
                        AlertDialog dialog = alert.create();
                        dialog.show();
                    } else {
                        commodity.selectedIndex = 2;
                        commodity.sentItems.add(commodity.selectedIndex);
                    }
                }
            }

            int count_weig_F = Collections.frequency(commodity.weighStatusItems, "F");
            System.out.println("count_weig_F====" + count_weig_F);
            // Disabling Proceed before submitting stops a further click from sending the
            // transaction again.
            if (count_weig_F == commodity.sentItems.size()) {
                commodity.proceedButton.setEnabled(false);
                commodity.proceedButton.setClickable(false);
                // The entitled rows from the response are replaced by the rows to send.
                commodity.commodities.clear();
                // Starts at index 1, so the row at index 0 is left out, and rows of every weigh
                // status are copied, not only "F" rows.
                for (int i = 1; i < commodity.productNames.size(); i++) {
                    String flagValue_Check = commodity.weighStatusItems.get(i);
                    String allowedAmount_Check = commodity.issuedQuantities.get(i);
                    String balance_Check = commodity.availedQuantities.get(i);
                    String prodName_Check = commodity.productNames.get(i);
                    String closingBalance_Check = commodity.closingBalances.get(i);
                    String price_Check = commodity.prices.get(i);
                    String commCode_Check = commodity.commCodes.get(i);

                    DataIssuedCommodity issuedCommodity = new DataIssuedCommodity(prodName_Check, allowedAmount_Check, price_Check, commCode_Check, closingBalance_Check, balance_Check, flagValue_Check);
                    commodity.commodities.add(issuedCommodity);
                }
                commodity.submitTransaction();
            }
        } else {
            commodity.firstLoad = false;
        }
    }
}
