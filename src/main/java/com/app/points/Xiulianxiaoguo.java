/*
 * Cultivation-effect simulator screen: onCreate sets the custom title and the top bar with its
 * close listener, applies the background, and looks up the option group, the own-level,
 * opponent-level and base-damage inputs, the calculate button and the result view. Only the
 * calculate button gets CultivationResultListener; the options menu offers a screenshot.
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
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

public class Xiulianxiaoguo  extends Activity {
	LinearLayout llayout;
	RadioGroup group0;
	EditText jichu;
	EditText ownlv;
	EditText oplv;
	Button xljisuan;
	TextView lvzhu;  

	/**
	 * Both listeners are constructed with this before onCreate runs, while every view field is
	 * still null.
	 */
	public View.OnClickListener clickListener = new CultivationResultListener(this);
	public View.OnClickListener clickListener1 = new CultivationResultCloseListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);		
		setContentView(R.layout.xiulianxiaoguo);
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,  
                R.layout.gjtop);
		// The close listener goes to the top bar here; the calculate listener is attached to
		// xljisuan at the end of onCreate, after the views are found.
		AppUtils.setupTopBar(this, "修炼效果模拟", this.clickListener1);
		llayout = (LinearLayout)findViewById(R.id.xiulianxiaoguo);
		AppUtils.applyBackground(llayout, this);
		group0 = (RadioGroup) findViewById(R.id.xlxgxuanze);
		ownlv = (EditText) findViewById(R.id.xixgzijidengji);	
		oplv = (EditText) findViewById(R.id.xlxgduifangdengji);	
		jichu = (EditText) findViewById(R.id.xlxgjichushanghai);
		xljisuan = (Button) findViewById(R.id.xlxgjisuan);
		lvzhu = (TextView) findViewById(R.id.xlxgjieguo);
		xljisuan.setOnClickListener(this.clickListener);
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
