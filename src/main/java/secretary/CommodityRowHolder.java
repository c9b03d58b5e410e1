/*
 * Holds the five text cells of one received-commodity row, so ReceiveCommodityAdapter can refill
 * reused row views.
 */
package secretary;

import android.widget.TextView;

//The Holder Class:
public class CommodityRowHolder {
    TextView commName;
    TextView dispQty;
    TextView noBags;
    TextView schemeName;
    TextView units;

    public CommodityRowHolder(ReceiveCommodityAdapter adapter) {
    }
}
