/*
 * Shows a spinner of named guide entries above a web view, with a back button and a screenshot
 * menu item. Selection and back clicks are handled by separate listener classes that receive this
 * activity, so they can reach its spinner and webView fields.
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

public class Fben extends Activity {
	Spinner spinner;
	WebView webView;
	ImageButton backButton;
	/**
	 * Position 0 is a prompt and positions 1 to 20 are the selectable entries, so any listener
	 * reading positions depends on this order.
	 */
	String items[] = { "请选择副本", "上古秘宝副本攻略", "前世今生副本攻略", "泾河龙王副本攻略",
			"天火之殇上副本攻略", "泾河龙王2副本攻略", "四门绝阵副本攻略", "大闹天宫副本", "乌鸡国副本攻略",
			"四季副本攻略", "前世今生2副本攻略", "车迟斗法副本攻略", "五庄观副本攻略", "侠士副本水陆大会攻略",
			"平顶山副本攻略", "七绝山副本攻略", "石猿授徒副本攻略", "侠士副本黑风山", "胡姬琵琶行副本攻略",
			"通天河副本", "红孩儿副本" };

	ArrayAdapter adapter;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A custom title has to be requested before setContentView; the title layout itself is set
		// only after the content exists, through setFeatureInt.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_fben);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.jqtop);
		AppUtils.applyJqBackground(this);

		spinner = (Spinner) findViewById(R.id.jqsp);
		webView = (WebView) findViewById(R.id.fbweb);
		backButton = (ImageButton) findViewById(R.id.jqfhbutton);

		adapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(itemSelectedListener);
		backButton.setOnClickListener(clickListener);

	}

	/**
	 * Field initializers run when the activity is constructed, so both listeners already exist
	 * when onCreate, written above them, attaches them.
	 */
	public AdapterView.OnItemSelectedListener itemSelectedListener = new GuideItemSelectListener(this);

	public View.OnClickListener clickListener = new GuideCloseListener(this);
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jietu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the screenshot item is handled; any other id returns false without calling super.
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
