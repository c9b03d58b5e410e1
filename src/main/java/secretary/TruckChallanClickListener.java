/*
 * Checks the truck challan chosen in the spinner and, when a real one is picked, saves it with the
 * session id to preferences and moves on to the receive commodity screen, finishing this one.
 */
package secretary;

import android.content.Intent;
import android.view.View;

import util.AlertDialogHelper;

class TruckChallanClickListener implements View.OnClickListener {

    @Override
    public void onClick(View arg0) {
        // Disabled up front against double taps, and turned back on only on the placeholder path,
        // since the other path leaves the screen.
        activity.submitButton.setEnabled(false);
        activity.challanNo = activity.challanSpinner.getSelectedItem().toString().trim();

        if (activity.challanSpinner.getSelectedItem().equals("-Select-")) {
            activity.submitButton.setEnabled(true);
            AlertDialogHelper.showEmptyFieldAlert(activity, "Truck Challan");
        }
        else {
            activity.editor.putString("tc_no", activity.challanNo);
            activity.editor.putString("session_id", activity.sessionId);
            activity.editor.apply();
            Intent homePage = new Intent(activity, Sec_Receive_Commodity.class);
            activity.editor.apply();
            homePage.addCategory(Intent.CATEGORY_HOME);
            homePage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(homePage);
            activity.finish();
        }
    }
    final Sec_Stock_Receive activity;
    TruckChallanClickListener(Sec_Stock_Receive sec_stock_receive) {
        activity = sec_stock_receive;
    }
}
