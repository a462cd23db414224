/*
 * Shows a spinner of task titles above a WebView, with a back button and a screenshot menu item;
 * selection changes go to ItemSelectListener, which receives this activity.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;

public class Sqrw extends Activity {

	WebView webView;
	Spinner spinner;
	
	/**
	 * Position 0 is a prompt entry and positions 1 to 21 are task titles, so spinner positions
	 * equal array indices.
	 */
	private String[] weaponTasks = new String[] { 
			"请选择神器任务",
			"黄金甲之谜",
			"噬魂齿之争",
			"清泽谱之惠",
			"昆仑镜之忆",
			"明火珠之影",
			"泪痕碗之念",
			"四神鼎之怨",
			"独弦琴之思",
			"星斗盘之约",
			"华光玉之伤",
			"墨魂笔之踪",
			"天罡印之谋",
			"月光草之逅",
			"轩辕剑之陨",
			"玲珑结之愿",
			"新神器任务传●离焰明火珠",
			"新神器任务传●迷踪清泽谱",
			"新神器任务传●情葬泪痕碗",
			"新神器任务传●魂印星斗盘",
			"新神器任务传●神归昆仑镜",
			"新神器任务传●重铸黄金甲"
	};
	private ArrayAdapter adapter; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_sqrw);
		// This screen's custom title uses the jqtop layout, set after the content view as the
		// window feature requires.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.jqtop);
		AppUtils.applyJqBackground(this);
		webView = (WebView) findViewById(R.id.sqrwweb);
		spinner = (Spinner) findViewById(R.id.jqsp);
		ImageButton fanhui = (ImageButton) findViewById(R.id.jqfhbutton);
		fanhui.setOnClickListener(new BackClickListener(this));
		adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,weaponTasks);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // itemSelectedListener is declared below onCreate, but as a field initializer it is
        // assigned during construction and so is not null here.
        spinner.setOnItemSelectedListener(itemSelectedListener);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.jietu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		case R.id.mjietu:
			AppUtils.takeScreenshot(Sqrw.this);
			break;
		default:
			// Unhandled items return false, leaving them to the default menu handling.
			handled = false;
		}
		return handled;
	}
	public AdapterView.OnItemSelectedListener itemSelectedListener= new ItemSelectListener(this);

}
