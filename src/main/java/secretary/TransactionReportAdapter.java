/*
 * List adapter that renders the transaction report held by GetTransactionReport, one row per index
 * across its seven parallel lists: serial number, commodity, unit, issue date, AWC id, AWC name
 * and issued quantity. It reads those lists on every call instead of copying them, so the screen
 * can replace them and call notifyDataSetChanged to redraw. Row views are inflated from the
 * transaction_report layout only when no view is supplied, and are otherwise recycled through a
 * holder kept in the view's tag.
 */
package secretary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nic.aepds_secretariat.R;

public class TransactionReportAdapter extends BaseAdapter{

    private Context context;
    LayoutInflater inflater = null;
    /**
     * The report screen is the data source; its lists are looked up afresh at each getView call.
     */
    final GetTransactionReport transactionReport;
    public TransactionReportAdapter(GetTransactionReport getTransactionReport, Context context) {
        super();
        this.transactionReport = getTransactionReport;
        this.context=context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // The row count comes from commNames alone, so every other list must be at least as long
        // or getView throws IndexOutOfBoundsException.
        return transactionReport.commNames.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId both return the position itself rather than row data; callers read
        // the report's lists by that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final  TransactionRowHolder holder;
        // Only a new view is inflated and has its seven text views looked up; a recycled view
        // carries its holder in the tag, which skips the lookups.
        if(convertView == null) {
            holder = new TransactionRowHolder(this);
            convertView = inflater.inflate(R.layout.transaction_report, null);
            holder.serialNo = convertView.findViewById(R.id.text_sno);
            holder.commName = convertView.findViewById(R.id.text_comm_name);
            holder.unitType = convertView.findViewById(R.id.text_unit_type);
            holder.issueDate = convertView.findViewById(R.id.text_issue_date);
            holder.awcId = convertView.findViewById(R.id.text_awc_id);
            holder.awcName = convertView.findViewById(R.id.text_awc_name);
            holder.issueQty = convertView.findViewById(R.id.text_issue_qty);
            convertView.setTag(holder);
        }
        else{
            holder=(TransactionRowHolder)convertView.getTag();
        }
        // Every field is rewritten on each call, including for recycled views, so no text from a
        // previously shown row survives.
        holder.serialNo.setText(transactionReport.serialNos.get(position));
        holder.commName.setText(transactionReport.commNames.get(position));
        holder.unitType.setText(transactionReport.unitTypes.get(position));
        holder.issueDate.setText(transactionReport.issueDates.get(position));
        holder.awcId.setText(transactionReport.awcIds.get(position));
        holder.awcName.setText(transactionReport.awcNames.get(position));
        holder.issueQty.setText(transactionReport.issuedQuantities.get(position));
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Adds nothing to the base behaviour; calling it makes the list reread the report's lists
        // through getCount and getView.
        super.notifyDataSetChanged();
    }
}
