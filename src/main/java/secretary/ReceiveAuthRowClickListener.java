/*
 * Handles a tap on a secretary row in the receive-authentication table. The row's tag gives its
 * index, which is passed to the screen's selectRow. The secretary name and UID are then read from
 * the row's first and second text cells and stored, together with the session id, in the screen's
 * preferences editor. The UID is also kept as lastSelectedUid. A row without a tag is ignored.
 */
package secretary;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import bean.Beneficiary;

class ReceiveAuthRowClickListener implements View.OnClickListener {
    final Stock_Receive_Authentication authentication;

    @Override
    public void onClick(View v) {
        Integer index = (Integer) v.getTag();
        if (index != null) {
            authentication.selectRow(index);
            // get(index - 1) expects row tags to run one ahead of list positions; for example, tag
            // 1 maps to beneficiaries[0], and a tag outside that range throws.
            Beneficiary ben = authentication.beneficiaries.get(index - 1);
            TableRow row = (TableRow) v;
            // Cell 1 holds the UID and cell 0 the name, matching the order in which the response
            // handler adds the two views.
            TextView uidView = (TextView) row.getChildAt(1);
            authentication.selectedUid = uidView.getText().toString();

            TextView view = (TextView) row.getChildAt(0);
            String secretaryName = view.getText().toString();
            authentication.prefsEditor.putString("secy_name", secretaryName);
            authentication.prefsEditor.putString("secy_uid", authentication.selectedUid);
            authentication.prefsEditor.putString("session_id", authentication.sessionId);
            authentication.prefsEditor.apply();
            authentication.lastSelectedUid = authentication.selectedUid;
        }
    }

    ReceiveAuthRowClickListener(Stock_Receive_Authentication authentication) {
        this.authentication = authentication;
    }
}
