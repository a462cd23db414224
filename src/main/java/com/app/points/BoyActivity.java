package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * BOY计算 entry of the tools grid (NavClickListener): the gjtop title bar with its back button only.
 */
public class BoyActivity extends Activity {
	LinearLayout rootLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_boy);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
		AppUtils.setupTopBar(this, "BOY计算", new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		rootLayout = (LinearLayout) findViewById(R.id.boyzhuti);
		AppUtils.applyBackground(rootLayout, this);
	}
}
