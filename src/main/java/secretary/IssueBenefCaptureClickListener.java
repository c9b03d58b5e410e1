/*
 * Starts a fingerprint capture on an external RD service app when the capture button in
 * Sec_Issue_Benef_Details is tapped. It first requires a selected row, then picks the service
 * package from the vendor string and sends the capture action with PID options. Android returns
 * the result to details.onActivityResult under ServerScreen.CAPTURE_REQUEST.
 */
package secretary;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.PidOptions;

class IssueBenefCaptureClickListener implements View.OnClickListener {
   final Sec_Issue_Benef_Details details;

    IssueBenefCaptureClickListener(Sec_Issue_Benef_Details sec_issue_benef_details) {
        details = sec_issue_benef_details;
    }

    @Override
    public void onClick(View v) {

        // An index of 0 or below counts as no selection and only shows a toast.
        if (details.selectedRowIndex <=0 ) {
            Toast.makeText(details, "Select user", Toast.LENGTH_SHORT).show();
        }
        if (details.selectedRowIndex > 0) {

            // Vendors are tried in order and the first match wins. "Startek" and "NEXT" are
            // case-sensitive substring checks, while "Mantra" must match the whole string in any
            // case.
            if (details.vendor != null && details.vendor.contains("Startek")) {
                try {
                    Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);

                    intent.putExtra("PID_OPTIONS", PidOptions.standard());
                    intent.setPackage("com.acpl.registersdk");
                    details.startActivityForResult(intent, ServerScreen.CAPTURE_REQUEST);
                } catch (Exception e) {
                    details.showAlert("EXCEPTION- " + e.getMessage(), "EXCEPTION");

                }
            }
            else if (details.vendor != null && details.vendor.contains("NEXT")) {
                try {
                    Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);

                    intent.putExtra("PID_OPTIONS", PidOptions.standard());
                    intent.setPackage("com.nextbiometrics.rdservice");
                    details.startActivityForResult(intent, ServerScreen.CAPTURE_REQUEST);
                } catch (Exception e) {
                    details.showAlert("EXCEPTION- " + e.getMessage(), "EXCEPTION");

                }
            } else if (details.vendor != null && details.vendor.equalsIgnoreCase("Mantra")) {
                try {
                    Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);
                    // Mantra uses a different PID options builder, mantra(), than the other two
                    // vendors, which use standard().
                    intent.putExtra("PID_OPTIONS", PidOptions.mantra());
                    intent.setPackage("com.mantra.rdservice");
                    details.startActivityForResult(intent, ServerScreen.CAPTURE_REQUEST);
                } catch (Exception e) {
                    details.showAlert("EXCEPTION- " + e.getMessage(), "EXCEPTION");

                }

            } else {
                // Reached for a null or unmatched vendor; a null vendor prints as "null" in the
                // toast.
                Toast.makeText(details, details.vendor + "  Please unplug and plugin the device", Toast.LENGTH_SHORT).show();
            }
        }

    }

}
