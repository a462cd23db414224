/*
 * Lets the user pick a level from a spinner, with a web view for content, a back button and a
 * screenshot menu item. The spinner listener and the close listener are separate classes given
 * this activity. The spinner listener field is built at construction, so it exists before onCreate
 * attaches it.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;

public class Fbform extends Activity {
    WebView webView;
	Spinner spinner; 
	/**
	 * Index 0 is a prompt and indices 1 to 4 are the levels, in the order the adapter shows them.
	 */
	String[] items ={"请选择法宝等级","一级法宝","二级法宝","三级法宝","四级和新门派法宝"};
    ArrayAdapter adapter; //定义数组适配器
	public AdapterView.OnItemSelectedListener itemSelectedListener = new FbLevelSpinnerListener(this);
	ImageButton backButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title must be requested before setContentView, and its layout is set with
		// setFeatureInt afterwards.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.fbform);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.jqtop);
		webView = (WebView) findViewById(R.id.fbformweb);
		AppUtils.applyJqBackground(this);
		spinner = (Spinner) findViewById(R.id.jqsp); // 获取Spinner
		// 实例化数组适配器
		adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(itemSelectedListener);
		backButton = (ImageButton) findViewById(R.id.jqfhbutton);
		backButton.setOnClickListener(new FbFormCloseListener(this));

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jietu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the screenshot item is handled; other ids return false without reaching super.
		boolean handled = false;
		switch (item.getItemId()) {
		case R.id.mjietu:
			AppUtils.takeScreenshot(this);
			handled = true;
			break;

		}
		return handled;
	}
	

}
