/*
 * When a dialog is cancelled, this handler opens the Sec_Device_Selection screen using the context
 * given at construction.
 */
package util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import secretary.Sec_Device_Selection;

class DeviceSelectionCancelListener implements DialogInterface.OnCancelListener {
    final Context context;


    DeviceSelectionCancelListener(ConnectivityReceiver receiver, Context myContext) {
        this.context = myContext;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The Intent has no flags, so a new Sec_Device_Selection is started on top of whatever is
        // already open.
        Intent i = new Intent(context, Sec_Device_Selection.class);
        context.startActivity(i);
    }
}
