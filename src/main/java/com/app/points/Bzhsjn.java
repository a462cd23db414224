/*
 * Displays an HTML page from the app's assets, titled as a skill lookup, in a WebView under a
 * custom title bar, with a screenshot option in the menu.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class Bzhsjn extends Activity {
	WebView webView;
	LinearLayout mainLayout;

	/**
	 * Must run after setContentView, since it finds views in the inflated layout and applies the
	 * background to the root layout.
	 */
	public void initViews() {
		webView = (WebView) findViewById(R.id.bzhsweb);
		mainLayout = (LinearLayout) findViewById(R.id.bzhzhuti);
		AppUtils.setupTopBar(this, "召唤兽技能查询", new BzhsjnCloseListener(this));
		AppUtils.applyBackground(mainLayout, this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_bzhsjn);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
		initViews();
		// Runs after initViews so that webView is assigned before the page is loaded into it.
		AppUtils.loadHtmlContent(this, "file:///android_asset/", "zhsjn.dl",
				webView);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.jietu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		switch (item.getItemId()) {
		default:
			handled = false;
			break;
		case R.id.mjietu:
			AppUtils.takeScreenshot(this);
			handled = true;
		}
		return handled;
	}

}
