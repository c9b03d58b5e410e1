package secretary;

import b.b.b.b0;
import b.b.b.w;

/**
 * Network failure callback for beneficiary lookup; unlike the others it stays on the screen.
 */
class BenefNetworkErrorHandler implements w{

    @Override
    public void a(b0 networkerror) {
        if(activity.progressDialog != null && activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        activity.showAlert("Network connection timed out.Please Try later", "Alert ");
    }
    final Sec_Issue_Benef_Details activity;

    BenefNetworkErrorHandler(Sec_Issue_Benef_Details sec_benefdet) {
        activity = sec_benefdet;
    }
}
