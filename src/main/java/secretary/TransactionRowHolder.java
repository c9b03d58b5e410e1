package secretary;

import android.widget.TextView;

/**
 * View holder for one transaction report row, so views are looked up only once.
 */
public class TransactionRowHolder {
    TextView serialNo;
    TextView commName;
    TextView unitType;
    TextView issueDate;
    TextView awcId;
    TextView awcName;
    TextView issueQty;

    public TransactionRowHolder(TransactionReportAdapter adapter) {
    }
}
