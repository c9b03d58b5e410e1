/*
 * Caches the seven text cells of one stock report row, so StockReportAdapter can refill recycled
 * views.
 */
package secretary;

import android.widget.TextView;

public class StockRowHolder {
    TextView cb;
    TextView commName;
    TextView issueQty;
    TextView recQty;
    TextView schemeName;
    TextView sno;
    TextView unitType;

    public StockRowHolder(StockReportAdapter adapter) {
    }
}
