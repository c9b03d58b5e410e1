/*
 * Dialog button listener that closes the stock report screen by finishing its activity, regardless
 * of which button was pressed.
 */
package secretary;

import android.content.DialogInterface;

class GetStockReportFinishListener implements DialogInterface.OnClickListener {
    final GetStockReport activity;

    GetStockReportFinishListener(GetStockReport getstockreport1) {
        activity = getstockreport1;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }

}
