/*
 * Collects the month and year for a report. The "checkstring" preference, written by the screen
 * that opened this one, names which report that is. ReportsSubmitClickListener handles the submit
 * and can use the spinners and checkString that are held here.
 */
package secretary;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.nic.aepds_secretariat.R;

/**
 * Month and year of the report that "checkstring" names.
 */
public class ReportsInputScreen extends AppCompatActivity {
    SharedPreferences.Editor prefsEditor;
    String checkString;
    Spinner monthSpinner, yearSpinner;
    Button submitButton;
    String monthName, year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reports_input_screen);
        SharedPreferences preferences = ServerScreen.preferences(this);
        prefsEditor = preferences.edit();
        // This defaults to "" when no report screen has stored a name yet.
        checkString = preferences.getString("checkstring", "");
        monthSpinner = findViewById(R.id.spinner_month);
        yearSpinner = findViewById(R.id.spinner_year);
        submitButton = findViewById(R.id.btn_submit);
        // The listener holds this activity, so it can read the spinners and prefsEditor.
        submitButton.setOnClickListener(new ReportsSubmitClickListener(this));
    }

    @Override
    public void onBackPressed() {
        ServerScreen.confirm(this, "Do you want to exit?", new ReportsInputFinishListener(this), new ReportsInputCancelListener(this));
    }
}
