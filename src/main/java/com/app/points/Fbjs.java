/*
 * Screen for a cost calculation: it binds two input fields, a mode radio group and a result label,
 * while the calculation itself lives in a click listener that is given this activity. The top
 * bar's title and back action are configured through a shared helper, and a menu item takes a
 * screenshot.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

public class Fbjs extends Activity {
	Button calcButton;
	TextView resultText;
	EditText currentEdit;
	EditText targetEdit;
	RadioGroup modeGroup;
	public View.OnClickListener calcClickListener = new FbExpCalcListener(this);

	LinearLayout rootLayout;
	public View.OnClickListener confirmListener = new FbjsCloseListener(this);
	/**
	 * Must run after setContentView, because findViewById returns null before the layout exists;
	 * the calculate listener is attached only once its button has been found.
	 */
	public void bindViews() {
		resultText = (TextView) findViewById(R.id.fbxljieguo);
		calcButton = (Button) findViewById(R.id.fbxljisuan);
		currentEdit = (EditText) findViewById(R.id.fbxldangqian);
		targetEdit = (EditText) findViewById(R.id.fbxlmubiao);
		modeGroup = (RadioGroup) findViewById(R.id.fbjsxz);
		calcButton.setOnClickListener(calcClickListener);
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_fbjs);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
		// The root layout is looked up first because applyBackground needs it.
		rootLayout = (LinearLayout) findViewById(R.id.fbjszhuti);
		AppUtils.setupTopBar(this, "法宝修炼消耗计算", confirmListener);	
		AppUtils.applyBackground(rootLayout, this);
		// Views are bound last, after the layout, title and background are in place.
		bindViews();

	}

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
