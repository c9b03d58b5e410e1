/*
 * Builds and shows modal alert dialogs with a single OK button that closes the dialog. The
 * empty-field helper is a preset of the general method, and the optional flag picks between
 * success and alert icons.
 */
package util;

import android.app.AlertDialog;
import android.content.Context;

import com.nic.aepds_secretariat.R;

public class AlertDialogHelper {

    /**
     * For fieldName "Name" this shows the title "Name empty" and the message "Please Enter Name",
     * with the alert icon.
     */
    public static void showEmptyFieldAlert(Context context, String fieldName){
        showAlert(context,
                fieldName + " empty",
                "Please Enter " + fieldName,
                false
        );
    }

    public static void showAlert(Context context, final String title, final String message, final Boolean showSuccessIcon){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        // A null flag shows no icon at all, true shows the success image and false shows the alert
        // image.
        if (showSuccessIcon != null){
            final int image = showSuccessIcon ? R.mipmap.success : R.mipmap.alert;
            builder.setIcon(image);
        }
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new CancelDialogListener());
        AlertDialog alert = builder.create();
        alert.show();
    }
}
