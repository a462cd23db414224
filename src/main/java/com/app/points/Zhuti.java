/*
 * Theme picker shown without a title bar. onCreate restores the radio selection from the text of
 * zt.class and shows one of three zt marker views from PrefsHelper.getThemeSetting. The three
 * theme labels and the close label share one ThemeClickListener.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Zhuti  extends Activity {
	TextView defaultThemeText, pinkThemeText, skyBlueThemeText, closeText, zt1,zt2,zt3;
	RelativeLayout bt;
	RadioGroup gp;
	RadioButton radioButton0;
	RadioButton radioButton1;
	public View.OnClickListener clickListener = new ThemeClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_zhuti);
		gp = (RadioGroup) findViewById(R.id.zhutixz);
		 radioButton0=(RadioButton)findViewById(R.id.zhutimoren);
		 radioButton1=(RadioButton)findViewById(R.id.zhutixinde);
		bt = (RelativeLayout) findViewById(R.id.ztbt);
		bt.setBackgroundResource(AppUtils.getDolTopDrawable(this));	
		defaultThemeText = (TextView) this.findViewById(R.id.ztmr);
		pinkThemeText = (TextView) this.findViewById(R.id.ztfh);
		skyBlueThemeText = (TextView) this.findViewById(R.id.zttl);
		closeText = (TextView) this.findViewById(R.id.zttuic);
		zt1 = (TextView) this.findViewById(R.id.zt1);
		zt2 = (TextView) this.findViewById(R.id.zt2);
		zt3 = (TextView) this.findViewById(R.id.zt3);
		defaultThemeText.setOnClickListener(this.clickListener);
		pinkThemeText.setOnClickListener(this.clickListener);
		skyBlueThemeText.setOnClickListener(this.clickListener);
		closeText.setOnClickListener(this.clickListener);
		String szt = AppUtils.readFileText(this,"zt.class");
		// Compared with equals, so only exactly "yes" checks the second button; any other text,
		// such as "yes" with a trailing newline, checks the first.
		if(szt.equals("yes")){
			radioButton1.setChecked(true);
		}else{
			radioButton0.setChecked(true);
		}
		// Trimmed before comparing: "1" shows zt3, "2" shows zt2, and any other value, empty
		// included, shows zt1.
		String sztvalue = PrefsHelper.getThemeSetting(this).trim();
		if(sztvalue.equals("1")){
			zt3.setVisibility(View.VISIBLE);
		}else if(sztvalue.equals("2")){
			zt2.setVisibility(View.VISIBLE);
		}else{
			zt1.setVisibility(View.VISIBLE);
		}
		// Attached after the initial setChecked call, so restoring the saved selection does not
		// fire ThemeCheckListener.
		gp.setOnCheckedChangeListener(new ThemeCheckListener(this));
	}
}
