/*
 * Adapter that lists the stock report rows held by GetStockReport in seven parallel lists: serial
 * number, commodity name, unit type, scheme, closing balance, and issued and received quantities.
 * Each row view is inflated once, and its seven text views are cached in a StockRowHolder kept as
 * the view tag, so scrolling reuses them. The row count follows commNames, and each row reads
 * every list at the same position.
 */
package secretary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nic.aepds_secretariat.R;

public class StockReportAdapter extends BaseAdapter {
    private Context context;
    LayoutInflater inflater;
    final GetStockReport report;

    public StockReportAdapter(GetStockReport report, Context c) {
        this.report = report;
        this.context = c;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // The count comes from commNames only, so every other list must be at least this long
        // or getView throws.
        return report.commNames.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not a row object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        StockRowHolder stockRowHolder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views are looked up once.
        if (convertView == null) {
            stockRowHolder = new StockRowHolder(this);
            // No parent is passed, so the layout_ attributes on the row root are not applied.
            convertView = inflater.inflate(R.layout.get_stock_report, null);

            stockRowHolder.sno = convertView.findViewById(R.id.text_sno);
            stockRowHolder.commName = convertView.findViewById(R.id.text_comm_name);
            stockRowHolder.unitType = convertView.findViewById(R.id.text_unit_type);
            stockRowHolder.schemeName = convertView.findViewById(R.id.text_scheme_name);
            stockRowHolder.cb = convertView.findViewById(R.id.text_cb);
            stockRowHolder.issueQty = convertView.findViewById(R.id.text_issue_qty);
            stockRowHolder.recQty = convertView.findViewById(R.id.text_rec_qty);
            convertView.setTag(stockRowHolder);
        } else {
            stockRowHolder = (StockRowHolder) convertView.getTag();
        }
        // Position 2 fills the row from entry 2 of all seven lists, so the lists must stay in the
        // same order.
        stockRowHolder.sno.setText(report.serialNos.get(position));
        stockRowHolder.commName.setText(report.commNames.get(position));
        stockRowHolder.unitType.setText(report.unitTypes.get(position));
        stockRowHolder.schemeName.setText(report.schemeNameList.get(position));
        stockRowHolder.cb.setText(report.closingBalanceStrs.get(position));
        stockRowHolder.issueQty.setText(report.issuedQtyStrs.get(position));
        stockRowHolder.recQty.setText(report.receiptQtyStrs.get(position));

        return convertView;
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
