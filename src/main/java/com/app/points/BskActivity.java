/*
 * Shows one of two HTML asset pages in a WebView, chosen by the "form" string extra of the
 * launching intent, and titles the bar to match; the options menu offers a screenshot.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import android.widget.RelativeLayout;

public class BskActivity extends Activity {
	RelativeLayout rootLayout;
	WebView contentWebView;
	String pageKey;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_bsk);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
		rootLayout = (RelativeLayout) findViewById(R.id.bskzt);
		contentWebView = (WebView) findViewById(R.id.bsknr);

		// getExtras() returns null when the intent carries no extras; the resulting exception is
		// swallowed and pageKey stays null.
		try {
			pageKey = getIntent().getExtras().getString("form");
		} catch (Exception e) {
		}

		// Calling equals on the literal works with a null pageKey, which falls to the last branch:
		// a title and a back listener, but no page loaded.
		if ("bsk".equals(pageKey)) {
			AppUtils.loadHtmlContent(this, "file:///android_asset/", "bsk.dl",
					contentWebView);
			AppUtils.setupTopBar(this, "怪物卡片", new BskBackListener(this));
		} else if ("jqd".equals(pageKey)) {
			AppUtils.loadHtmlContent(this, "file:///android_asset/", "jqjn.dl",
					contentWebView);
			AppUtils.setupTopBar(this, "剧情技能介绍", new BskExitListener(this));
		} else {
			AppUtils.setupTopBar(this, "未知位置", new BskCancelListener(this));
		}

		AppUtils.applyBackground(rootLayout, this);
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
