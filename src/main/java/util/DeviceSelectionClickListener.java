/*
 * When a dialog button is clicked, this handler opens the Sec_Device_Selection screen using the
 * context given at construction.
 */
package util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import secretary.Sec_Device_Selection;

class DeviceSelectionClickListener implements DialogInterface.OnClickListener {
    final Context context;


    DeviceSelectionClickListener(ConnectivityReceiver receiver, Context myContext) {
        this.context = myContext;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent i = new Intent(context, Sec_Device_Selection.class);
        // If Sec_Device_Selection is already in the task, the activities above it are finished and
        // the existing instance comes to the front, instead of another copy being stacked.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }
}
