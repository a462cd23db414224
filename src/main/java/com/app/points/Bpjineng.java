/*
 * Screen for three level-range calculations, each with a current-level input, a target-level
 * input, a calculate button and a result view. onCreate binds the views and attaches one shared
 * LevelButtonListener to all three buttons, so that listener, which holds this activity, has to
 * tell the buttons apart itself. The custom title bar's back action passes empty values to
 * PrefsHelper.setPkValue and closes the screen with a zoom animation, and the options menu offers
 * a screenshot.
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

public class Bpjineng extends Activity {
	LinearLayout rootLayout;
	EditText bpCurrentLevelInput;
	EditText bpTargetLevelInput;
	EditText npcCurrentLevelInput;
	EditText npcTargetLevelInput;
	EditText strengthCurrentLevelInput;
	EditText strengthTargetLevelInput;
	Button bpCalcButton;
	Button npcCalcButton;
	Button strengthCalcButton;
	TextView bpResultView;
	TextView npcResultView;
	TextView strengthResultView;

	/**
	 * Built during field initialization, before onCreate assigns the view fields, so those fields
	 * are still null at this point; they are set before any button can be clicked.
	 */
	public View.OnClickListener calcClickListener = new LevelButtonListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title feature has to be requested before setContentView, and the title layout
		// can only be set after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_bpjineng);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
		// titleBarListener is declared lower in the class, but as a field initializer it already
		// holds its listener when onCreate runs.
		AppUtils.setupTopBar(this, "帮派计算", titleBarListener);
		rootLayout = (LinearLayout) findViewById(R.id.bpjinengli);
		AppUtils.applyBackground(rootLayout, this);
		bpCurrentLevelInput = (EditText) findViewById(R.id.bpdangqiandengji);
		bpTargetLevelInput = (EditText) findViewById(R.id.bpmubiaodengji);
		npcCurrentLevelInput = (EditText) findViewById(R.id.npcdangqian);
		npcTargetLevelInput = (EditText) findViewById(R.id.npcmubiao);
		strengthCurrentLevelInput = (EditText) findViewById(R.id.qiangzhuangdangqian);
		strengthTargetLevelInput = (EditText) findViewById(R.id.qiangzhuangmubiao);
		strengthCalcButton = (Button) findViewById(R.id.jiangzhuangjishuan);
		bpCalcButton = (Button) findViewById(R.id.bpjisuan);
		strengthResultView = (TextView) findViewById(R.id.qiangzhuangjieguo);
		npcCalcButton = (Button) findViewById(R.id.npcjishuan);
		bpResultView = (TextView) findViewById(R.id.bpjisuanjieguo);
		npcResultView = (TextView) findViewById(R.id.npcjieguo);
		strengthCalcButton.setOnClickListener(calcClickListener);
		bpCalcButton.setOnClickListener(calcClickListener);
		npcCalcButton.setOnClickListener(calcClickListener);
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
		// Only the screenshot item is handled; any other id returns false so the framework
		// continues its normal processing.
		case R.id.mjietu:
			AppUtils.takeScreenshot(this);
			handled = true;
		}
		return handled;
	}

	public View.OnClickListener titleBarListener = new View.OnClickListener() {
		public void onClick(View v) {
			PrefsHelper.setPkValue("", "", Bpjineng.this);
			Bpjineng.this.finish();
			Bpjineng.this
					.overridePendingTransition(R.anim.zoomoutin, R.anim.zoomout);
		}
	};

}
