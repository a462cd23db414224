/*
 * History list of 梦幻精灵 searches, backed by DataStore. loadHistory and loadHistoryDescending each
 * start a background thread running LoadFirstListTask or LoadSecondListTask. build posts
 * BindAdapterTask to a handler created on the main thread, so the adapter is bound on the UI
 * thread. sort records which loader ran last: deleting a row reloads with that same loader, and
 * the jlmenupx item switches between them. Choosing 详情 returns the row text to the caller under
 * result code 0x8 and closes the screen.
 */
package com.app.points;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import database.DataStore;

import java.util.ArrayList;

public class Mhjljl extends Activity{
	/**
	 * Static, so every instance shares it; each onCreate replaces it with a newly loaded logodh
	 * animation.
	 */
	protected static Animation ani;
	ArrayList historyList;
	ListView listView;
	/**
	 * Constructed during field initialization with this activity as its argument, before onCreate
	 * has run.
	 */
	DataStore dataBase = new DataStore(this);
	private Handler handler = new Handler();
	Intent it = new Intent();
	/**
	 * 0 means the list was last loaded with loadHistory, 1 with loadHistoryDescending. The jlmenupx item flips it
	 * each time.
	 */
	int sort = 0;

	public void loadHistory() {
		new Thread(new LoadFirstListTask(this)).start();
	}

	public void loadHistoryDescending() {
		new Thread(new LoadSecondListTask(this)).start();
	}

	public void build() {
		handler.post(new BindAdapterTask(this));
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// 获取携带的菜单项参数信息，这里是所选中的item的详细信息
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		// The row's jllisttext text is the single key for both actions: it becomes the returned
		// extra for 详情 and the argument to deleteHistory for 删除.
		String likeInfo = ((TextView) menuInfo.targetView
				.findViewById(R.id.jllisttext)).getText().toString();
		switch (item.getItemId()) {
		// 浏览
		case 2:
			it.putExtra("text", likeInfo);
			// The caller receives 0x8 as the result code along with the text extra.
			setResult(0x8, it);
			finish();
			break;
		// 删除
		case 3:
			// When deleteHistory returns false, no toast appears and the list is not reloaded.
			boolean deleted = dataBase.deleteHistory(likeInfo);
			if (deleted) {
				AppUtils.showToast(this, "删除成功！");
				// Reloads in the order the list is shown in now.
				if (sort == 0) loadHistory(); else loadHistoryDescending();
			}
			break;
		}
		// super runs for every item, including the two handled above.
		return super.onContextItemSelected(item);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_psxd);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.gjtop);
		AppUtils.setupTopBar(this, "梦幻精灵历史搜索", new JljlCloseListener(
				this));
		ani = AnimationUtils.loadAnimation(this, R.anim.logodh);
		((LinearLayout)findViewById(R.id.psxdzhuti)).setBackgroundDrawable(((LinearLayout)findViewById(R.id.psxdzhuti)).getResources().getDrawable(AppUtils.getLogoDrawable(this)));
		// 查得控件
		listView = (ListView) findViewById(R.id.jljl);
		listView.setItemsCanFocus(true);
		listView.setOnCreateContextMenuListener(Mhjljl.this);
		// loadHistory only starts a thread, so exceptions thrown inside that thread are not caught
		// here.
		try {
			loadHistory();
		} catch (Exception e) {
		}
	}

	/**
	 * 创建菜单
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// 菜单头部
		menu.setHeaderTitle("请选择");
		// Ids 0x2 and 0x3 must match the cases in onContextItemSelected. The third argument orders
		// 详情 before 删除.
		menu.add(0, 0x2, 1, "详  情");
		menu.add(0, 0x3, 2, "删  除");
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.bzhsjn, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean exec=true;
		switch (item.getItemId()) {
		case R.id.jlmenujt:
			AppUtils.takeScreenshot(Mhjljl.this);
			break;
		case R.id.jlmenupx:
			// Example: with sort 0, the first tap calls the second loader and sets sort to 1, and
			// the next tap restores loadHistory and sets it back to 0.
			if(sort==0){
				loadHistoryDescending();
				sort=1;
			}else{
				loadHistory();
				sort=0;
			}
			break;
		case R.id.jlmenutc:
			finish();
			break;
		default:
			exec=false;
			break;
		}
		return exec;
	}
}
