/*
 * On any Volley error for the secretary details request, closes the progress dialog if it is
 * showing, shows one fixed timeout message whatever the error was, then leaves the screen through
 * onBackPressed.
 */
package secretary;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Error response Listener of secretary details request.
class SecretaryDetailsErrorListener implements Response.ErrorListener {
    final Secretary_Details details;

    SecretaryDetailsErrorListener(Secretary_Details details) {
        this.details = details;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (details.progressDialog != null && details.progressDialog.isShowing())
            details.progressDialog.dismiss();
        details.showAlert("Network connection timed out.Please Try later", "Alert ");
        details.onBackPressed();
    }
}
