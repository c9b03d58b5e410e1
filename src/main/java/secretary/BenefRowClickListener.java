/*
 * Handles a tap on a beneficiary row by highlighting it, marking the matching Beneficiary
 * selected, and saving that row's uid and name to preferences.
 */
package secretary;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

class BenefRowClickListener implements View.OnClickListener{
    final Sec_Issue_Benef_Details activity;

    @Override
    public void onClick(View view) {
        Integer obj = (Integer)view.getTag();
        // A view with no tag does nothing.
        if(obj != null){
            activity.highlightRow(obj);
            // Tags start at 1 while the list starts at 0, so tag 2 selects list index 1.
            activity.beneficiaryList.get(obj - 1).select();
            TableRow row = (TableRow)view;
            TextView uidCell = (TextView)row.getChildAt(1);
            activity.selectedUid = uidCell.getText().toString();
            String beneficiaryName = ((TextView)row.getChildAt(0)).getText().toString();
            activity.preferencesEditor.putString("uidNo", activity.selectedUid);
            activity.preferencesEditor.putString("ben_name", beneficiaryName);
            activity.preferencesEditor.apply();
            activity.aadhaarUid = activity.preferences.getString("uidNo", "");
        }

    }
    BenefRowClickListener(Sec_Issue_Benef_Details sec_issue_benef_details) {
        activity = sec_issue_benef_details;
    }
}
