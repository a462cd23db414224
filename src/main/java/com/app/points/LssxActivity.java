/*
 * Shows ornament information as HTML in a WebView. onCreate loads a bold heading followed by
 * HtmlStrings.ornamentTableHtml. The menu can reload that table, swap in
 * HtmlStrings.attributeNotesHtml, take a screenshot or close the activity.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;

import app.content.HtmlStrings;

//灵饰属性介绍
public class LssxActivity extends Activity {


	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView for the custom title set just
		// after it to apply.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_lssx);

		//标题
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.gjtop);	
		
		webView = (WebView) findViewById(R.id.ls_web);	
		
		AppUtils.setupTopBar(this, "灵饰介绍", new LssxCloseListener(this));
		

		
		//全部加载
		webView.getSettings().setDefaultTextEncodingName("GB2312");
		// Each load replaces the whole page, and the same default encoding is set again before
		// every load.
		webView.loadDataWithBaseURL("", "<b>点击菜单可查询效果解析</b>" + HtmlStrings.ornamentTableHtml, "text/html",  "utf-8", "");

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.lssx, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean f = false;
		switch (item.getItemId()) {
		case R.id.lsm_sxlb:
			//全部加载
			webView.getSettings().setDefaultTextEncodingName("GB2312");
			// The reloaded heading is plain text followed by a line break, not the bold heading
			// used in onCreate.
			webView.loadDataWithBaseURL("", "点击菜单可查询效果解析<br/>" + HtmlStrings.ornamentTableHtml, "text/html",  "utf-8", "");
			f = true;
			break;
		case R.id.lsm_xgjx:
			//效果解析
			webView.getSettings().setDefaultTextEncodingName("GB2312");
			webView.loadDataWithBaseURL("",HtmlStrings.attributeNotesHtml, "text/html",  "utf-8", "");
			f = true;
			break;
		case R.id.lsm_jy:
			//调用app工具类进行截图
			AppUtils.takeScreenshot(this);
			f = true;
			break;
		case R.id.lsm_fh:
			//返回
			finish();
			f = true;
			break;
		}
		// f stays false for ids not handled here, leaving them to the framework.
		return f;
	}


}
