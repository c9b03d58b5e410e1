package secretary;

import android.content.DialogInterface;

// Dialog click listener that does nothing.
class NoOpDeviceClick implements DialogInterface.OnClickListener {

    /**
     * The argument is ignored; the button only closes the dialog.
     */
    NoOpDeviceClick(Sec_Device_Selection sec_device_selection) {
    }

    @Override
    public void onClick(DialogInterface dialog, final int id) {

    }
}
