/*
 * The signed-in secretary's menu. Each of the three buttons opens one flow: stock receive
 * authentication, stock issue, or reports. Back asks for confirmation before leaving.
 */
package secretary;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nic.aepds_secretariat.R;

/**
 * The signed-in secretary's menu: stock receive, stock issue and reports.
 */
public class Sec_Home_Page extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sec_home_page);
        // Each flow is started on top of this menu, which stays open underneath.
        findViewById(R.id.btn_stock_receive).setOnClickListener(v -> startActivity(new Intent(this, Stock_Receive_Authentication.class)));
        findViewById(R.id.btn_stock_issue).setOnClickListener(v -> startActivity(new Intent(this, Sec_Stock_Issue.class)));
        findViewById(R.id.btn_reports).setOnClickListener(v -> startActivity(new Intent(this, Sec_Reports.class)));
    }

    @Override
    public void onBackPressed() {
        // HomeFinishClick handles the confirmation, and NoOpCancelListener handles the decline.
        ServerScreen.confirm(this, "Do you want to exit?", new HomeFinishClick(this), new NoOpCancelListener(this));
    }
}
