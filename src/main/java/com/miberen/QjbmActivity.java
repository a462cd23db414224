/*
 * Shows the activity_qjbm screen, keeps its list view, and shows a toast when jmbutton1 is
 * clicked.
 */
package com.miberen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.app.points.AppUtils;
import com.app.points.R;

public class QjbmActivity extends Activity {
    ListView listView;

    // Click handler bound from the layout's android:onClick attribute.
    public void Mybutton(View view) {
        // Only jmbutton1 is handled; any other view id does nothing.
        switch (view.getId()) {
            case R.id.jmbutton1:
                AppUtils.showToast(this, "dddddddddd");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qjbm);
        // Must follow setContentView, since findViewById only searches the layout already set.
        listView = (ListView) findViewById(R.id.jmlist);
    }
}
