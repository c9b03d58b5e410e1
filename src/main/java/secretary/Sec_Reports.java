/*
 * Menu for the three report types: each button gets its own click listener bound to this screen,
 * and back opens the Yes/No dialog built by ServerScreen.confirm. It extends AppCompatActivity
 * directly, not ServerScreen, so it sends no request and registers no connectivity receiver.
 */
package secretary;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nic.aepds_secretariat.R;

/**
 * Chooses one of the three monthly reports.
 */
public class Sec_Reports extends AppCompatActivity {
    SharedPreferences.Editor prefsEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sec_reports);
        // The editor writes to the same "secretariat" preferences file that the server screens
        // read.
        prefsEditor = ServerScreen.preferences(this).edit();
        findViewById(R.id.btn_stock_report).setOnClickListener(new StockReportClick(this));
        findViewById(R.id.btn_receipt_report).setOnClickListener(new StockReceiptReportClick(this));
        findViewById(R.id.btn_transaction_report).setOnClickListener(new TransactionReportNavClick(this));
    }

    @Override
    public void onBackPressed() {
        ServerScreen.confirm(this, "Do you want to exit reports?", new ReportsFinishListener(this), new CancelReportsDialogClick(this));
    }
}
