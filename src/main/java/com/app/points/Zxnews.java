package com.app.points;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

public class Zxnews extends Activity{
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.getMenuInflater().inflate(R.menu.jietu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// Only the screenshot item is consumed; other items return false.
		boolean result=true;
		switch(item.getItemId()){
		case R.id.mjietu:{
			AppUtils.takeScreenshot(this);
			break;
		}
		default:result=false;
		}
		return result;
	}


	WebView webView;//资讯内容呈现
	HttpHelper httpClient=new HttpHelper();
	private Handler handler=new Handler();
	private ProgressDialog progressDialog=null;//等待框
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_zxnews);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
		setTitleColor(AppUtils.getTopsDrawable(this));
		AppUtils.setupTopBar(this, "内丹效果介绍", new CancelClickListener(this));
		webView=(WebView)findViewById(R.id.webm);
		AppUtils.loadHtmlContent(this, "file:///android_asset/", "nd.dl", webView);
	}
	
	
	/**
	 * This is separate from the CancelClickListener given to the top bar in onCreate, and nothing
	 * in this class attaches it to a view.
	 */
	public View.OnClickListener clickListener=new ZxnewsCloseListener(this);

}
