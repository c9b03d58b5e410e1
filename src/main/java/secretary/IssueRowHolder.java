/*
 * Caches one issue row's views plus the watcher currently attached to its quantity box, so the
 * adapter can detach that watcher when it rebinds the row.
 */
package secretary;

import android.widget.EditText;
import android.widget.TextView;

public class IssueRowHolder {
    public IssueRowHolder(IssueCommodityAdapter issuecommodityadapter){
    }
    TextView commName;
    TextView units;
    EditText issueQty;
    TextView price;
    TextView closingBalance;
    TextView availedQty;
    QuantityTextWatcher quantityWatcher;

}
