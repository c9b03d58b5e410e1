/*
 * Copies each edit of an issue row's quantity box into the activity's enteredQuantities at that
 * row's position, so typed values survive row recycling.
 */
package secretary;

import android.text.Editable;
import android.text.TextWatcher;

class QuantityTextWatcher implements TextWatcher{

    final IssueCommodityAdapter adapter;
    final IssueRowHolder holder;
    final int position;
    @Override
    public void afterTextChanged(Editable editable) {

        // Trimmed, so typing " 5 " in row 2 stores "5" at index 2; statusText also keeps the most
        // recently edited value.
        adapter.activity.statusText = holder.issueQty.getText().toString().trim();
        // Position is fixed at construction; the adapter swaps the watcher when it rebinds the row.
        adapter.activity.enteredQuantities.set(position, adapter.activity.statusText);
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {

    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
    QuantityTextWatcher(IssueCommodityAdapter issuecommodityadapter, IssueRowHolder issuerowholder, int i1) {
        adapter = issuecommodityadapter;
        holder = issuerowholder;
        position = i1;
    }
}
