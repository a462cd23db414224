/*
 * Lets the user pick a story entry from a spinner filled from the plays array.
 * JuqingItemSelectedListener handles selection changes and JuqingCloseListener handles the back
 * button; both are built with this activity when it is created. onCreate looks up the spinner, web
 * view and back button, then attaches both listeners. The options menu offers only a screenshot.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;

public class Juqing extends Activity {

	/**
	 * Index 0 is a prompt rather than an entry, and spinner position n maps to plays[n]. Most
	 * entries start with a level number, but the list is not sorted by it.
	 */
	String[] plays = { "请选择剧情", "25-玄奘的身世", "55-寻找四琉璃", "55-大战心魔", "65-西凉女国",
			"65-西梁女国·浮生曲", "75-含冤的小白龙", "85-八戒悟空", "100-三打白骨精", "110-真假美猴王",
			"120-智取芭蕉扇", "80-无名鬼城", "80-女娲神迹", "80-问药朱紫国", "100-小西天",
			"135-飞升剧情", "飞升-三才无量", "120-蓬莱仙岛", "120-墨家村剧情", "120-宝象国",
			"130-盘丝岭", "130-狮驼岭", "130-比丘国" };

	ArrayAdapter adapter;
	Spinner playSpinner;
	WebView webView;
	ImageButton backButton;
	
	

	/* 下拉框选择事件监听器*/
	public AdapterView.OnItemSelectedListener itemSelectedListener = new JuqingItemSelectedListener(
			this);

	/* 按钮点击事件监听器*/
	public View.OnClickListener clickListener = new JuqingCloseListener(this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as Android requires for window features. The custom
		// title layout is set right after the content.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.juqing);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.jqtop);

		/*剧情背景*/
		AppUtils.applyJqBackground(this);
		
		/*获取控件ID*/
		playSpinner = (Spinner) this.findViewById(R.id.jqsp);
		webView = (WebView) this.findViewById(R.id.jqweb);
		backButton = (ImageButton) this.findViewById(R.id.jqfhbutton);

		/*创建adapter对象*/
		adapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, plays);

		/*设置显示模式*/
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		/*往下拉框中添加*/
		playSpinner.setAdapter(adapter);

		/*关联下拉框选择事件*/
		playSpinner.setOnItemSelectedListener(itemSelectedListener);

		/*返回按钮绑定点击事件*/
		backButton.setOnClickListener(clickListener);
		
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jietu, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the screenshot item reports handled; any other id returns false to the framework.
		boolean r = true;
		switch (item.getItemId()) {
		case R.id.mjietu:
			AppUtils.takeScreenshot(this);
			break;
		default:
			r = false;
			break;
		}
		return r;
	}

}
