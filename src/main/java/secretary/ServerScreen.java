package secretary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.widget.TableLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.Response;
import com.nic.aepds_secretariat.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.AlertDialogHelper;
import util.ConnectivityReceiver;

/**
 * Base of the screens that talk to the server: the progress dialog, the request queue, alerts,
 * and the connectivity alert while the screen is in front.
 */
abstract class ServerScreen extends AppCompatActivity {
    static final String PREFS = "secretariat";
    static final int CAPTURE_REQUEST = 13;
    private static final Pattern RESP = Pattern.compile("<Resp\\s[^>]*>");
    private static final Pattern ERR_CODE = Pattern.compile("errCode=\"([^\"]*)\"");
    private static final Pattern ERR_INFO = Pattern.compile("errInfo=\"([^\"]*)\"");

    ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    private ConnectivityReceiver connectivityReceiver;

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS, MODE_PRIVATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        connectivityReceiver = new ConnectivityReceiver(this);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Posts the body to the server's path; the reply goes to the listener, a failure to the error
     * listener, and a progress dialog shows meanwhile.
     */
    void send(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        progressDialog = ProgressDialog.show(this, "", "Please wait...", true, false);
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, getString(R.string.base_url) + path, body, listener, errorListener));
    }

    /**
     * Asks for a report of the month and year saved on the reports input screen.
     */
    void sendReport(String path, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        SharedPreferences preferences = preferences(this);
        try {
            send(path, new JSONObject().put("secId", preferences.getString("sec_id", ""))
                    .put("month", preferences.getString("month", ""))
                    .put("year", preferences.getString("year", "")), listener, errorListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void showAlert(String message, String title) {
        AlertDialogHelper.showAlert(this, title, message, null);
    }

    /**
     * Sends a good capture from the RD service (request 13) with the UID for authentication; a
     * cancelled capture or the reader's error is shown instead.
     */
    void authenticate(int requestCode, int resultCode, Intent data, String uid, String secId, String sessionId,
                      Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        if (requestCode != CAPTURE_REQUEST) {
            return;
        }
        String pidData = data == null ? null : data.getStringExtra("PID_DATA");
        if (resultCode != RESULT_OK || pidData == null) {
            showAlert("Fingerprint capture cancelled", "Alert");
            return;
        }
        Matcher resp = RESP.matcher(pidData);
        Matcher errCode = ERR_CODE.matcher(resp.find() ? resp.group() : "");
        if (!errCode.find()) {
            showAlert("Invalid PID data", "Alert");
        } else if (!errCode.group(1).equals("0")) {
            Matcher errInfo = ERR_INFO.matcher(resp.group());
            showAlert((errInfo.find() ? errInfo.group(1) : "Capture failed") + " (" + errCode.group(1) + ")", "Alert");
        } else {
            try {
                send("authenticate", new JSONObject().put("uid", uid).put("pidData", pidData)
                        .put("secId", secId).put("sessionId", sessionId), listener, errorListener);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void showSuccess(String message, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(this)
                .setTitle("Success")
                .setIcon(R.mipmap.success)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", ok)
                .setNegativeButton(cancel == null ? null : "Cancel", cancel)
                .show();
    }

    /**
     * Asks before leaving a screen; a null listener just closes the dialog.
     */
    static void confirm(Activity activity, String message, DialogInterface.OnClickListener yes,
                        DialogInterface.OnClickListener no) {
        new AlertDialog.Builder(activity)
                .setTitle("Alert")
                .setIcon(R.mipmap.alert)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Yes", yes)
                .setNegativeButton("No", no)
                .show();
    }

    /**
     * Marks the tapped row of a table of people; rows are tagged from 1, row 0 is the header.
     */
    static void markRow(TableLayout table, int tag) {
        for (int i = 1; i < table.getChildCount(); i++) {
            table.getChildAt(i).setBackgroundColor(i == tag ? Color.parseColor("#FFE082") : Color.TRANSPARENT);
        }
    }
}
