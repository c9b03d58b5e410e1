/*
 * Adapter that shows one row per received commodity from the parallel lists of
 * Sec_Receive_Commodity, reusing row views through CommodityRowHolder. The row count is the size
 * of commNames. Each row reads all five lists at its position, so all five must be filled in step
 * before notifyDataSetChanged is called.
 */
package secretary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nic.aepds_secretariat.R;

//CustomAdapter to bind the data with the list rows
public class ReceiveCommodityAdapter extends BaseAdapter {
    private Context context;
    LayoutInflater inflater;
    final Sec_Receive_Commodity commodity;

    public ReceiveCommodityAdapter(Sec_Receive_Commodity commodity, Context c) {
        this.commodity = commodity;
        this.context = c;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // The count comes from commNames; the other lists must be at least this long.
        return commodity.commNames.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not a data object; rows are read by index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view1, ViewGroup viewGroup) {
        CommodityRowHolder rowHolder;
        // First use of a row view: the layout is inflated once, and its five text views are cached
        // in the holder set as the tag, so recycled views skip findViewById.
        if (view1 == null) {
            rowHolder = new CommodityRowHolder(this);
            // Passing no parent means the layout_ attributes on the row root are ignored.
            view1 = inflater.inflate(R.layout.sec_truck_comm_details, null);

            rowHolder.commName = view1.findViewById(R.id.text_comm_name);
            rowHolder.units = view1.findViewById(R.id.text_units);
            rowHolder.schemeName = view1.findViewById(R.id.text_scheme_name);
            rowHolder.noBags = view1.findViewById(R.id.text_no_bags);
            rowHolder.dispQty = view1.findViewById(R.id.text_disp_qty);

            view1.setTag(rowHolder);
        } else {
            rowHolder = (CommodityRowHolder) view1.getTag();
        }
        // An index past the end of any of the five lists throws IndexOutOfBoundsException here.
        rowHolder.commName.setText(commodity.commNames.get(i));
        // The units column shows unitTypes at the same position.
        rowHolder.units.setText(commodity.unitTypes.get(i));
        rowHolder.schemeName.setText(commodity.schemeNames.get(i));
        rowHolder.noBags.setText(commodity.bagCounts.get(i));
        rowHolder.dispQty.setText(commodity.dispatchedQuantities.get(i));
        return view1;
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
