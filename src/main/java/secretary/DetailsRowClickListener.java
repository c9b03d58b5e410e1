/*
 * Handles a tap on a table row of Secretary_Details. It opens that screen's dialog for the row,
 * then stores the secretary id, the row's name and uid cells, and the session id through the
 * screen's preferences editor.
 */
package secretary;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import bean.Beneficiary;

class DetailsRowClickListener implements View.OnClickListener {
    final Secretary_Details details;

    DetailsRowClickListener(Secretary_Details details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        // The row tag is a 1-based row index; a row with no tag gives null and the tap is ignored.
        Integer obj = (Integer) v.getTag();

        if (obj != null) {
            details.customDialog(obj);
            // Tag 3 reads detailsList entry 2, so a tag above the list size throws here.
            Beneficiary beneficiary = details.detailsList.get(obj - 1);
            TextView uidCell = (TextView) ((TableRow) v).getChildAt(1);
            details.selectedUid = uidCell.getText().toString();
            String selectedName = ((TextView) ((TableRow) v).getChildAt(0)).getText().toString();
            details.editor.putString("sec_id", details.secretaryId);
            details.editor.putString("inch_name", selectedName);
            details.editor.putString("secy_uid", details.selectedUid );
            details.editor.putString("session_id", details.sessionId);
            details.editor.apply();
        }
    }
}
