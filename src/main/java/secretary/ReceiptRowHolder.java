/*
 * Caches the six text views of one receipt report row, so recycled rows skip view lookups.
 */
package secretary;

import android.widget.TextView;

public class ReceiptRowHolder {
    public ReceiptRowHolder(ReceiptReportAdapter receiptReportAdapter){
    }
    TextView serialNo;
    TextView commName;
    TextView unitType;
    TextView recQty;
    TextView truckChitNo;
    TextView truckNo;


}
