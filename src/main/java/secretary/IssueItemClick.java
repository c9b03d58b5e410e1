/*
 * Item listener for the issue list that shows the tapped row's 1-based position in a toast.
 */
package secretary;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

// On item click listener of issue list.
class IssueItemClick implements AdapterView.OnItemClickListener {
    final Sec_Issue_Commodity commodity;

    IssueItemClick(Sec_Issue_Commodity commodity) {
        this.commodity = commodity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the first row shows "1"; the duration 300 is passed as is rather than a Toast
        // LENGTH constant, which the WrongConstant suppression covers.
        Toast.makeText(commodity.getApplicationContext(), position + 1 + "", 300).show();
    }
}
