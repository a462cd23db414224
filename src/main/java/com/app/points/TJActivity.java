package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;

public class TJActivity  extends Activity {
	WebView tjWeb;

	public void initWebView() {
		tjWeb = (WebView) findViewById(R.id.tjweb);
		AppUtils.loadHtmlContent(this, "file:///android_asset/", "teji.dl", tjWeb);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		// Android needs window features requested before setContentView; setFeatureInt then fills
		// the custom title with the gjtop layout.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);		
		setContentView(R.layout.activity_tj);
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,  
                R.layout.gjtop);
		AppUtils.setupTopBar(this, "装备特技介绍", new TjCloseListener(this));
		initWebView();	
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
