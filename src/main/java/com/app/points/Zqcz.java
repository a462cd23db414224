/*
 * Mount-growth calculator: mybutton reads the current and target growth, checks them, and looks up
 * the spirit-energy cost for the difference in a fixed table. It then shows that cost with the
 * money and days for a fastest and a cheapest route. onCreate only wires the title bar, background
 * and views, and the options menu offers a screenshot.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

public class Zqcz extends Activity {
	EditText oldv;
	EditText newv;
	ScrollView zhuti;
	TextView jistext;
	
	public void mybutton(View v){
		switch(v.getId()){
		case R.id.zqczjs:
            AppUtils.hideKeyboard(this);
            final String rOldV;
            final String rNewV;
            rOldV=oldv.getText().toString();
            rNewV=newv.getText().toString();
            // Any empty field stops here with a toast and leaves the previous result text in
            // place.
            if(rOldV==null||rOldV.equals("")||rNewV==null||rNewV.equals("")){
            	AppUtils.showToast(this, "输入项不能为空");
            }else{
				Double oldN=AppUtils.formatThreeDecimals(AppUtils.parseDoubleTrimmed(rOldV));
				Double newN=AppUtils.formatThreeDecimals(AppUtils.parseDoubleTrimmed(rNewV));
				Double chazhi=AppUtils.formatThreeDecimals(newN-oldN);
				int res = 0;
				// The checks run in order and the first failing one shows its toast without
				// touching the result: target below current, target over 2.224, current outside
				// 0.98 to 1.224, then difference over 1.0.
				if (newN<oldN) {
					AppUtils.showToast(this, "目标值不能小于当前值");
				}else if (newN>2.224) {
					AppUtils.showToast(this, "目标值不能大于2.224");
				}else if (oldN<0.98||oldN>1.224) {
					AppUtils.showToast(this, "初始值不能小于0.98或大于1.224");
				}else if (chazhi>1.0) {
					AppUtils.showToast(this, "摄灵珠最高可为坐骑增加1.0成长目标成长-当前成长不能大于1");
				}else {
					// The difference, unless 0.95, is rounded to one decimal and matched exactly. A difference
					// that matches no entry, such as 0.0, leaves res at 0.
					chazhi=chazhi == 0.95 ? chazhi : AppUtils.formatOneDecimal(chazhi);
					// The values are distinct, so at most one of these ifs sets res.
					if (chazhi == 0.1) {
						res = 76;
					}
					if (chazhi == 0.2) {
						res = 176;
					}
					if (chazhi == 0.3) {
						res = 314;
					}
					if (chazhi == 0.4) {
						res = 514;
					}
					if (chazhi == 0.5) {
						res = 805;
					}
					if (chazhi == 0.6) {
						res = 1225;
					}
					if (chazhi == 0.7) {
						res = 1818;
					}
					if (chazhi == 0.8) {
						res = 2638;
					}
					if (chazhi == 0.9) {
						res = 3744;
					}
					if (chazhi == 0.95) {
						res = 5018;
					}
					if (chazhi == 1.0) {
						res = 6478;
					}
				// Example: current 1.0 and target 1.5 give difference 0.5 and res 805. Fastest
				// costs 805*7500 = 6037500 money and 805/2000 = 0 days; cheapest costs 805*4000 =
				// 3220000 and 805/400 = 2 days. The day divisions are integer, so they truncate
				// before formatZero. The largest product, 6478*7500 = 48585000, fits in an int.
				this.jistext.setText(Html.fromHtml("增加成长约："+chazhi
						+"点<br/>需要灵气:"+res
				        +"<br/><font color=red>速度最快："
						+"</font><br/>消耗金钱："+AppUtils.formatZero((double) (res*7500))+"<br/>消耗时间:"+AppUtils.formatZero((double) (res/2000))+"天<br/><font color=red>最省钱："
						+"</font><br/>消耗金钱："+AppUtils.formatZero((double) (res*4000))+"<br/>消耗时间:"+AppUtils.formatZero((double) (res/400))+"天"
						
						));
				}			
			}
		}
	}		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);		
		setContentView(R.layout.activity_zqcz);
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,  
                R.layout.gjtop);
		zhuti=(ScrollView)findViewById(R.id.zqczzhuti);
		AppUtils.setupTopBar(this, "坐骑成长计算", new ZqczCloseListener(this));
		AppUtils.applyBackground(zhuti, this);
		oldv=(EditText)findViewById(R.id.zqczdq);
		newv=(EditText)findViewById(R.id.zqczmb);
		jistext=(TextView)findViewById(R.id.zqczjieguo);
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
