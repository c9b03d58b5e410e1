/*
 * Validates the report month and year picked on the reports input screen and opens the report that
 * the screen was started for. The submit button is disabled at once and re-enabled only when a
 * spinner still shows "-Select-". Otherwise the month number and year are saved to the screen's
 * preferences, checkString chooses which report activity starts, and the input screen then
 * finishes.
 */
package secretary;

import android.content.Intent;
import android.view.View;

import util.AlertDialogHelper;

class ReportsSubmitClickListener implements View.OnClickListener {
    final ReportsInputScreen screen;

    @Override
    public void onClick(View v) {
        int monthNo = 0;
        // Disabling first blocks repeated taps while this runs; each validation failure re-enables
        // it so the user can try again.
        screen.submitButton.setEnabled(false);
        screen.monthName = screen.monthSpinner.getSelectedItem().toString().trim();
        // The placeholder test compares the raw selected item, not the trimmed monthName, so it
        // must equal "-Select-" exactly.
        if (screen.monthSpinner.getSelectedItem().equals("-Select-")) {
            screen.submitButton.setEnabled(true);
            AlertDialogHelper.showEmptyFieldAlert(screen, "Month");

        } else {

            // Maps the English month name to 1-12; for example, "March" gives 3. A name not listed
            // leaves monthNo at 0, which is then saved as "0".
            switch (screen.monthName) {
                case "January":
                    monthNo = 1;
                    break;
                case "February":
                    monthNo = 2;
                    break;
                case "March":
                    monthNo = 3;
                    break;
                case "April":
                    monthNo = 4;
                    break;
                case "May":
                    monthNo = 5;
                    break;
                case "June":
                    monthNo = 6;
                    break;
                case "July":
                    monthNo = 7;
                    break;
                case "August":
                    monthNo = 8;
                    break;
                case "September":
                    monthNo = 9;
                    break;
                case "October":
                    monthNo = 10;
                    break;
                case "November":
                    monthNo = 11;
                    break;
                case "December":
                    monthNo = 12;
                    break;
            }

            screen.year = screen.yearSpinner.getSelectedItem().toString().trim();
            if (screen.yearSpinner.getSelectedItem().equals("-Select-")) {
                screen.submitButton.setEnabled(true);
                AlertDialogHelper.showEmptyFieldAlert(screen, "Year");

            } else {
                // The month is stored as an unpadded decimal string, so March is saved as "3".
                // Both values are written before any activity starts.
                screen.prefsEditor.putString("month", String.valueOf(monthNo));
                screen.prefsEditor.putString("year", screen.year);
                screen.prefsEditor.apply();
                System.out.println("month_no====" + monthNo);
                System.out.println("checkstring====" + screen.checkString);
                Intent intent;
                // checkString is matched against three report keys, ignoring case, to pick the
                // activity class.
                if (screen.checkString.equalsIgnoreCase("getstockreport")) {
                    intent = new Intent(screen.getBaseContext(), GetStockReport.class);
                } else if (screen.checkString.equalsIgnoreCase("getstockreceiptreport")) {
                    intent = new Intent(screen.getBaseContext(), GetStockReceiptReport.class);
                } else if (screen.checkString.equalsIgnoreCase("gettransactionreport")) {
                    intent = new Intent(screen.getBaseContext(), GetTransactionReport.class);
                } else {
                    // An unrecognised checkString returns here after the values are saved, without
                    // starting an activity or finishing the screen.
                    return;
                }
                // startActivity comes before finish, so the chosen report replaces this input
                // screen.
                screen.startActivity(intent);
                screen.finish();
            }
        }

    }

    ReportsSubmitClickListener(ReportsInputScreen screen) {
        this.screen = screen;
    }
}
