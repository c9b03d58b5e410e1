/*
 * List item tap handler on Sec_Receive_Commodity that shows the tapped row's 1-based number in a
 * toast; for example, the first row shows 1.
 */
package secretary;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class ReceiveItemClickListener implements AdapterView.OnItemClickListener {
    final Sec_Receive_Commodity commodity;

    ReceiveItemClickListener(Sec_Receive_Commodity commodity) {
        this.commodity = commodity;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Toast.makeText(commodity.getApplicationContext(), "" + (i + 1), 300).show();
    }
}
