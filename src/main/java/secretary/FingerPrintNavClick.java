/*
 * Opens the fingerprint capture screen that matches the details screen's vendor once a member row
 * is selected; vendor names are matched ignoring case, so "mantra" and "MANTRA" both pick the
 * Mantra screen.
 */
package secretary;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

// Click Listener of Fingerprint button.
class FingerPrintNavClick implements View.OnClickListener {
    final Secretary_Details details;

    FingerPrintNavClick(Secretary_Details details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        // A selectedRow of 0 or below means no member is chosen, so only a toast is shown.
        if (details.selectedRow > 0) {
            Intent intent = null;
            if (details.vendor.equalsIgnoreCase("Startek")) {
                intent = new Intent(details.getApplicationContext(), Sec_DealerFingerPrint.class);
            } else if (details.vendor.equalsIgnoreCase("Mantra")) {
                intent = new Intent(details.getApplicationContext(), Sec_MantraFingerPrint.class);
            } else if (details.vendor.equalsIgnoreCase("NEXT")) {
                intent = new Intent(details.getApplicationContext(), Sec_NBFingerPrint.class);
            } else {
                // Any other vendor goes Back and returns early, so startActivity is never called
                // with a null intent.
                details.onBackPressed();
                return;
            }
            details.startActivity(intent);
        } else {
            Toast.makeText(details, "Select Member", Toast.LENGTH_SHORT).show();
        }
    }
}
