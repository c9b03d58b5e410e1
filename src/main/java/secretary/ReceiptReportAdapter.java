/*
 * Shows the stock receipt report as a list, one row per entry in the report activity's parallel
 * lists of serial numbers, commodity names, unit types, truck chit numbers, truck numbers and
 * received quantities. The row count comes from commNames. Every other list must therefore be at
 * least as long, or getView throws.
 */
package secretary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ReceiptReportAdapter extends BaseAdapter {
    final GetStockReceiptReport report;
    private Context context;
    LayoutInflater inflater;
    public ReceiptReportAdapter(GetStockReceiptReport getstockreceiptreport, Context context1){
        report = getstockreceiptreport;
        context = context1;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return report.commNames.size();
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
    public View getView(int i, View view, ViewGroup viewgroup) {
        secretary.ReceiptRowHolder holder;
        View view1;
        // Only a fresh row inflates the layout and looks up its six text views; a recycled row
        // reuses the holder stored in its tag.
        if (view == null)
        {
            holder = new ReceiptRowHolder(ReceiptReportAdapter.this);
            view1 = inflater.inflate(com.nic.aepds_secretariat.R.layout.get_stock_receipt_report, null);
            holder.serialNo = view1.findViewById(com.nic.aepds_secretariat.R.id.text_sno);
            holder.commName = view1.findViewById(com.nic.aepds_secretariat.R.id.text_comm_name);
            holder.unitType = view1.findViewById(com.nic.aepds_secretariat.R.id.text_unit_type);
            holder.truckChitNo = view1.findViewById(com.nic.aepds_secretariat.R.id.text_truck_chit_no);
            holder.truckNo = view1.findViewById(com.nic.aepds_secretariat.R.id.text_truck_no);
            holder.recQty = view1.findViewById(com.nic.aepds_secretariat.R.id.text_rec_qty);
            view1.setTag(holder);
        } else
        {
            view1 = view;
            holder = (ReceiptRowHolder)view1.getTag();
        }
        // Every field is rebound on each call, because a recycled row still shows the values of
        // the position it held before.
        holder.serialNo.setText(report.serialNos.get(i));
        holder.commName.setText(report.commNames.get(i));
        holder.unitType.setText(report.unitTypes.get(i));
        holder.truckChitNo.setText(report.truckChitNos.get(i));
        holder.truckNo.setText(report.truckNos.get(i));
        holder.recQty.setText(report.receiptQuantities.get(i));
        return view1;
    }
    @Override
    public void notifyDataSetChanged()
    {
        super.notifyDataSetChanged();
    }
}
