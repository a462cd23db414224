/*
 * Cultivation-calculator screen: onCreate builds a custom title bar, looks up the input fields,
 * option group and result views, and routes both the calculate button and the top back button to
 * one CultivationCalcListener. The fields are package-private, so other classes in com.app.points
 * can reach them; the options menu offers a screenshot.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

public class Xinwen extends Activity {
	LinearLayout llayout;
	EditText qi;
	EditText zhi;
	Button buttonRun;
	TextView lvzhu;
	TextView zhstext;
	TextView text0;
	RadioGroup group0;
	ImageButton top64;
	/**
	 * Built in the field initializer, before onCreate runs, so every view field is still null when
	 * the listener is constructed.
	 */
	public View.OnClickListener clickListener = new CultivationCalcListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);		
		setContentView(R.layout.activity_xinwen);
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,  
                R.layout.gjtop);
		llayout = (LinearLayout)findViewById(R.id.xiulianlinear);
		AppUtils.applyBackground(llayout, this);
		qi = (EditText) findViewById(R.id.xiulianqi);	
		zhi = (EditText) findViewById(R.id.xiulianzhi);
		top64 = (ImageButton) findViewById(R.id.topbackbutton);
		text0 = (TextView) findViewById(R.id.topbacktext);
		zhstext = (TextView) findViewById(R.id.zhsxiulianjieguo);
		buttonRun = (Button) findViewById(R.id.xiulianjisuan);
		group0 = (RadioGroup) findViewById(R.id.xiulianxuanxiang);
		lvzhu = (TextView) findViewById(R.id.xiulianjieguo);
		// Calculate and back clicks share one listener instance, so a change to its behaviour
		// affects both buttons.
		buttonRun.setOnClickListener(this.clickListener);	
		top64.setOnClickListener(this.clickListener);
		text0.setText("修炼计算");
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.jietu, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	       switch (item.getItemId()) {
	        case R.id.mjietu:
	        	AppUtils.takeScreenshot(this);	        
	            return true;
	        default:
	            return false;
	        }
	    }	
}
