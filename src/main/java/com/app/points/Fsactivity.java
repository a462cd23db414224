/*
 * Shows a spinner of categories above a web view, with a back button and a screenshot menu item.
 * The selection listener and the close listener are separate classes that receive this activity,
 * so they can use its spinner and webView fields. Both listener fields are built when the activity
 * is constructed, before onCreate attaches them.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;

public class Fsactivity extends Activity {
	Spinner spinner; // 定义spinner
	/**
	 * Index 0 is a prompt and the remaining 16 entries follow in this order, which a listener
	 * reading positions relies on.
	 */
	String items[] = { "请选择符石类别", "特殊符石组合", "大唐官府", "方寸山", "化生寺", "女儿村", "天宫",
			"龙宫", "五庄观", "普陀山", "阴曹地府", "魔王寨", "狮驼岭", "盘丝洞", "神木林", "凌波城",
			"无底洞" };

	ArrayAdapter adapter; // 定义数组适配器
	public AdapterView.OnItemSelectedListener itemSelectedListener = new FsStoneSpinnerListener(
			this);
	WebView webView;
	ImageButton backButton;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requesting the custom title has to precede setContentView; setFeatureInt then sets its
		// layout.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.fsactivity);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.jqtop);
		AppUtils.applyJqBackground(this);
		spinner = (Spinner) findViewById(R.id.jqsp); // 获取Spinner
		webView = (WebView) findViewById(R.id.gjfsweb);

		backButton = (ImageButton) findViewById(R.id.jqfhbutton);
		// 实例化数组适配器

		adapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(itemSelectedListener);
		backButton.setOnClickListener(clickListener);
	}

	/**
	 * Declared after onCreate, yet it is initialized at construction, so it is not null when
	 * onCreate attaches it.
	 */
	public View.OnClickListener clickListener = new FsCloseListener(this);;
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jietu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the screenshot item is handled; other ids return false.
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
