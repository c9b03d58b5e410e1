/*
 * Launches a fingerprint capture for the stock-receipt authentication screen, choosing the capture
 * app from the activity's vendor string. Nothing is launched until a user has been picked. Each
 * vendor branch sends the same capture action with PID options to its own package, and the result
 * returns to the activity under ServerScreen.CAPTURE_REQUEST.
 */
package secretary;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.PidOptions;

class AuthCaptureClickListener implements View.OnClickListener{
    final Stock_Receive_Authentication activity;
    @Override
    public void onClick(View view) {
        // A selectedUser of zero or below means nobody is chosen, so only the toast is shown.
        if(activity.selectedUser <= 0) {
            Toast.makeText(activity, "Select user", Toast.LENGTH_SHORT).show();
        }
        // This is the exact complement of the check above, so exactly one of the two blocks runs
        // per tap.
        if(activity.selectedUser > 0){
            // The first two vendor checks are case-sensitive substring matches, while the third
            // must match the whole string ignoring case; a null vendor falls through to the final
            // toast.
            if(activity.vendor != null && activity.vendor.contains("Startek")) {
                try {
                    Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);
                    intent.putExtra("PID_OPTIONS", PidOptions.standard());
                    intent.setPackage("com.acpl.registersdk"); // package name of RD Service
                    activity.startActivityForResult(intent, ServerScreen.CAPTURE_REQUEST);
                }catch(Exception e){
                    // startActivityForResult throws when no app in that package handles the
                    // action, which shows up here as an alert instead of a crash.
                    activity.showAlert("EXCEPTION- " + e.getMessage(), "EXCEPTION");
                }
            }
            else if(activity.vendor != null && activity.vendor.contains("NEXT")){
                try {
                    Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);
                    intent.putExtra("PID_OPTIONS", PidOptions.standard());
                    intent.setPackage("com.nextbiometrics.rdservice");
                    activity.startActivityForResult(intent, ServerScreen.CAPTURE_REQUEST);
                }catch(Exception e){
                    activity.showAlert("EXCEPTION- " + e.getMessage(), "EXCEPTION");
                }

            }
            else if(activity.vendor != null && activity.vendor.equalsIgnoreCase("Mantra")){
                try {
                    Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);
                    intent.putExtra("PID_OPTIONS", PidOptions.mantra());
                    intent.setPackage("com.mantra.rdservice"); // package name of RD Service
                    activity.startActivityForResult(intent, ServerScreen.CAPTURE_REQUEST);
                }catch(Exception e){
                    activity.showAlert("EXCEPTION- " + e.getMessage(), "EXCEPTION");
                }
            }
            else{
                // Reached for a null or unmatched vendor; a null vendor prints as "null" in the
                // message.
                Toast.makeText(activity, activity.vendor+"  Please unplug and plugin the device", Toast.LENGTH_SHORT).show();

            }
        }

    }

    AuthCaptureClickListener(Stock_Receive_Authentication stock_receive_auth) {
        activity = stock_receive_auth;
    }
}
