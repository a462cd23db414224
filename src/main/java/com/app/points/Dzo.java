/*
 * Screen with a custom title bar that holds a spinner of equipment positions and a back button,
 * with a WebView filling the body. Web data is cleared on creation. Picking a spinner entry goes
 * to DazaoItemSelectListener, which is built with this activity, and the back button closes the
 * screen through DazaoCloseListener.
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

public class Dzo extends Activity {
	WebView webView;
	Spinner positionSpinner;
	ImageButton backButton;
	ArrayAdapter spinnerAdapter;
	/**
	 * Index 0 is the prompt asking for a position; indices 1 to 6 are the equipment positions
	 * shown in the spinner.
	 */
	String[] positionNames = new String[] { "请选择部位", "武器", "项链", "衣服", "腰带",
			"鞋子", "头盔" };

	/**
	 * Created at field initialization, before onCreate runs; it is attached to the spinner only
	 * after the adapter is set.
	 */
	public AdapterView.OnItemSelectedListener spinnerListener = new DazaoItemSelectListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_dzo);
		// Uses the jqtop title layout, which supplies the spinner and back button found below.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.jqtop);
		webView = (WebView) findViewById(R.id.dzoweb);
		AppUtils.clearWebData(this);
		positionSpinner = (Spinner) findViewById(R.id.jqsp);
		spinnerAdapter = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item, positionNames);
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		positionSpinner.setAdapter(spinnerAdapter);
		positionSpinner.setOnItemSelectedListener(spinnerListener);
		backButton = (ImageButton) findViewById(R.id.jqfhbutton);
		backButton.setOnClickListener(new DazaoCloseListener(this));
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
