package com.app.points;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class Zhsjineng extends Activity {
     WebView zhsweb;
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);	
		 requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);	
		 setContentView(R.layout.zhsjineng);
		 this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,  
	                R.layout.gjtop);
		 LinearLayout zhuti;
		 zhuti = (LinearLayout) findViewById(R.id.zhsjn_zt);
		 Drawable bgdw = zhuti.getResources().getDrawable(AppUtils.getLogoDrawable(this));
		 zhuti.setBackgroundDrawable(bgdw);
		 AppUtils.setupTopBar(this, "召唤兽技能查询", new ZhsjinengBackListener(this));
			initWebView();
		}
		public void initWebView() {
			zhsweb = (WebView) findViewById(R.id.zhsweb);
			AppUtils.loadHtmlContent(this,"file:///android_asset/", "djineng.dl", zhsweb);
			
		}
		/**
		 * Only zhs_d and zhs_g are handled; a click from any other view leaves the page as it is.
		 */
		public void click(View v) {
			switch(v.getId()) {
			case R.id.zhs_d:
				AppUtils.loadHtmlContent(this, "file:///android_asset/", "djineng.dl", zhsweb);
				break;
			case R.id.zhs_g:
				AppUtils.loadHtmlContent(this, "file:///android_asset/", "gjineng.dl", zhsweb);
				break;

			}
		}
		/**
		 * Built when the activity is constructed even though it is declared below the methods;
		 * field initializers run before onCreate.
		 */
		public View.OnClickListener clickListener = new ZhsjinengCloseListener(this);

		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.zhsjineng, menu);
			return true;
		}
		
		@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
		        case R.id.zhsmjietu:
		        	AppUtils.takeScreenshot(this);
		            // Handled items break out to the shared return true; unknown ids return false
		            // so the system can handle them.
		            break;
		        case R.id.zhsmdjn:
		        	AppUtils.loadHtmlContent(this, "file:///android_asset/", "djineng.dl", zhsweb);
		            break;
		        case R.id.zhsmgjn:
		        	AppUtils.loadHtmlContent(this, "file:///android_asset/", "gjineng.dl", zhsweb);
		            break;
		        default:
		            return false;
			}
			return true;
		}
}
