/*
 * Screen for the 门派转换 calculation. onCreate places the menpai layout under the gjtop custom title,
 * applies the shared background and finds the two input fields and the result view. It then
 * attaches a single ExpCalcClickListener, built with this activity during field initialization, to
 * both the compute button and the back button. The options menu carries only the screenshot item.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Menpai extends Activity {
	LinearLayout rotha;
	/** 门派转换 */
	Button mpcres;// 计算
	TextView mpcred;// 显示的结果
	TextView cretop;// title
	EditText sljyk;
	EditText kskyk;
	ImageButton img;
	public View.OnClickListener click = new ExpCalcClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom-title request must precede setContentView, and setFeatureInt must follow it,
		// or the gjtop title views are not installed.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_menpai);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.gjtop);
		rotha=(LinearLayout)findViewById(R.id.menpailinera);
		AppUtils.applyBackground(rotha, this);
		mpcres = (Button) findViewById(R.id.menpaijisuan);
		sljyk = (EditText) findViewById(R.id.menpaidengji);
		kskyk = (EditText) findViewById(R.id.menpaizjy);
		mpcred = (TextView) findViewById(R.id.menpaijieguo);
		img = (ImageButton) findViewById(R.id.topbackbutton);
		cretop=(TextView)findViewById(R.id.topbacktext);

		mpcres.setOnClickListener(click);
		img.setOnClickListener(click);
		cretop.setText("门派转换计算");

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jietu, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean handled=false;
		switch (item.getItemId()) {
		case R.id.mjietu:
			AppUtils.takeScreenshot(Menpai.this);
			handled=true;
			break;
		default:
			break;
		}
		return handled;
	}

}
