/*
 * Dialog button listener that finishes the home page activity it holds, closing that screen.
 */
package secretary;

import android.content.DialogInterface;

// OnClickListener that finishes the home page.
class HomeFinishClick implements DialogInterface.OnClickListener {
    final Sec_Home_Page page;

    HomeFinishClick(Sec_Home_Page page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        page.finish();
    }
}
