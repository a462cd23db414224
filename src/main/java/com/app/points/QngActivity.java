/*
 * Shows a calculator screen with two number inputs, a result line and a button whose clicks go to
 * CalcClickListener, plus a single screenshot menu item.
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
import android.widget.TextView;

public class QngActivity extends Activity {

	EditText currentInput;
	EditText targetInput;
	TextView resultText;
	Button calcButton;
	LinearLayout rootLayout;
	
	/**
	 * Created during construction with this activity, so it is ready when onCreate attaches it to
	 * the button.
	 */
	public View.OnClickListener clickListener = new CalcClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The custom-title feature is requested before setContentView and its layout is set
		// afterwards, as the window requires.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_qng);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
		
		rootLayout = (LinearLayout) findViewById(R.id.qngzt);
		AppUtils.setupTopBar(this, "潜能果兑换计算", new QngCloseListener(this));
		AppUtils.applyBackground(rootLayout, this);
		currentInput = (EditText) findViewById(R.id.qngdqgs);
		targetInput = (EditText) findViewById(R.id.qngmbgs);
		resultText = (TextView) findViewById(R.id.qngjg);
		calcButton = (Button) findViewById(R.id.qngbutton);
		calcButton.setOnClickListener(clickListener);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.jietu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean onSuccess = true;
		switch (item.getItemId()) {
		case R.id.mjietu:
			AppUtils.takeScreenshot(QngActivity.this);
			break;
		default:
			// Any other item returns false, so the system handles it.
			onSuccess = false;
		}
		return onSuccess;
	}

}
