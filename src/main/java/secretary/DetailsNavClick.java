/*
 * Dialog button listener that opens the secretary details screen from the activity held by the
 * given NbAuthSuccessListener, then finishes that activity so Back does not return to it.
 */
package secretary;

import android.content.DialogInterface;
import android.content.Intent;

// Opens the secretary details screen.
class DetailsNavClick implements DialogInterface.OnClickListener {
    final NbAuthSuccessListener holder;

    DetailsNavClick(NbAuthSuccessListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Intent intent = new Intent(holder.activity.getApplicationContext(), Secretary_Details.class);
        holder.activity.startActivity(intent);
        holder.activity.finish();
    }
}
