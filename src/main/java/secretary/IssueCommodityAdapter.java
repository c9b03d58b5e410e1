package secretary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

/**
 * List adapter for issuing commodities; parallel lists on the activity supply each row.
 */
public class IssueCommodityAdapter extends BaseAdapter {
    final Sec_Issue_Commodity activity;
    private Context context;
    LayoutInflater inflater;
    public IssueCommodityAdapter(Sec_Issue_Commodity sec_issue, Context context1){
        activity = sec_issue;
        context = context1;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Commodity names set the row count; the other lists must match in length.
        return activity.productNames.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewgroup) {
        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        final secretary.IssueRowHolder holder;
        View view1;

        // When view is not null, we can reuse it directly, there is no need
        // to re-inflate it. We only inflate a new View when the view supplied
        // by ListView is null.
        if (view == null)
        {
            holder = new IssueRowHolder(IssueCommodityAdapter.this);
            view1 = inflater.inflate(com.nic.aepds_secretariat.R.layout.issue_commodity, null);
            holder.commName = view1.findViewById(com.nic.aepds_secretariat.R.id.text_comm_name);
            holder.units = view1.findViewById(com.nic.aepds_secretariat.R.id.text_units);
            holder.availedQty = view1.findViewById(com.nic.aepds_secretariat.R.id.text_availed_qty);
            holder.issueQty = view1.findViewById(com.nic.aepds_secretariat.R.id.text_issue_qty);
            holder.price = view1.findViewById(com.nic.aepds_secretariat.R.id.text_price);
            holder.closingBalance = view1.findViewById(com.nic.aepds_secretariat.R.id.text_clos_bal);
            view1.setTag(holder);
        } else
        {
            view1 = view;
            holder = (IssueRowHolder) view1.getTag();
        }

        // Bind the data efficiently with the holder.

        holder.commName.setText(activity.productNames.get(position));
        holder.units.setText(activity.measureUnits.get(position));
        holder.availedQty.setText(activity.availedQuantities.get(position));
        holder.price.setText(activity.prices.get(position));
        holder.closingBalance.setText(activity.closingBalances.get(position));
        // A recycled row's watcher still writes its old position, so it comes off before the
        // rebind's setText.
        holder.issueQty.removeTextChangedListener(holder.quantityWatcher);
        // The quantity box shows the row's issue quantity, which starts at the availed quantity,
        // so unchanged rows issue that amount.
        holder.issueQty.setText(activity.enteredQuantities.get(position));
        holder.issueQty.setBackgroundColor(android.graphics.Color.YELLOW);
        holder.quantityWatcher = new QuantityTextWatcher(IssueCommodityAdapter.this, holder, position);
        holder.issueQty.addTextChangedListener(holder.quantityWatcher);
        return view1;
    }
    @Override
    public void notifyDataSetChanged()
    {
        super.notifyDataSetChanged();
    }
}
