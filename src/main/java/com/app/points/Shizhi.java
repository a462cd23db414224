/*
 * Builds a settings screen whose rows and two switch buttons report clicks to one
 * SettingsClickListener, except the score row, which has its own listener. Each switch button
 * shows the open or the closed image according to a stored value read through PrefsHelper. An
 * update check shows a progress dialog and runs UpdateTask on a new thread; refreshUi posts
 * UpdateResultTask to a handler created with the activity, so that work runs on the main thread.
 * The share row's context menu offers two items, and item 1 opens a share address through
 * AppUtils.
 */
package com.app.points;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class Shizhi extends Activity {

	String updateReply;
	TextView aboutText;
	String exitRemind;
	String browserOpen;
	String thirdSetting;
	public Button exitButton;
	public Button browserButton;
	TextView clearShotText;
	TextView yingxinText;
	TextView feedbackText;
	TextView oldFriendText;
	TextView updateText;
	TextView shareText;
	TextView themeSwitchText;
	TextView scoreText;
	/**
	 * Set in onCreate, so it refers to whichever settings screen was created last.
	 */
	public static Context context;
	boolean checkingUpdate = true;
	ProgressDialog progressDialog = null;
	private Handler handler = new Handler();
	public static ScrollView scrollView;
	public static RelativeLayout topLayout;
	public View.OnClickListener clickListener = new SettingsClickListener(this);
	
	public void checkUpdate(){
		// The last argument makes the dialog indeterminate: a spinner with no progress value.
		progressDialog = ProgressDialog.show(Shizhi.this, null, "正在检测更新……", true); 
		new Thread(new UpdateTask(this)).start();
	}
	public void refreshUi(){
		// The handler was created on the main thread along with the activity, so UpdateResultTask
		// runs there, since views must be touched only from that thread and not from the update
		// thread.
		handler.post(new UpdateResultTask(this));
	}

	public void myhelp(View view) {
		// Only these two view IDs get a help dialog; any other view is ignored.
		if (view.getId() == R.id.sztttx) {
			AppUtils.showConfirmDialog(Shizhi.this, 0, "帮助",
					"启用退出提醒后不小心点到返回键会弹出对话框进行确认", null);
		} else if (view.getId() == R.id.szdsfllq) {
			AppUtils.showConfirmDialog(Shizhi.this, 0, "帮助",
					"启用第三方浏览器后，程序内打开网址将调用系统默认浏览器", null);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shizhi);
		
		context = Shizhi.this;
		
		scrollView = (ScrollView) findViewById(R.id.shizhizhuti);
		scrollView.setBackgroundDrawable(getResources().getDrawable(AppUtils.getLogoDrawable(this)));
		exitButton = (Button) findViewById(R.id.sztuichu);
		browserButton = (Button) findViewById(R.id.szliulanqi);
		aboutText = (TextView) findViewById(R.id.szguanyu);
		topLayout = (RelativeLayout) findViewById(R.id.tap_zt_sz);
		topLayout.setBackgroundDrawable(getResources().getDrawable(AppUtils.getTopsDrawable(this)));
		clearShotText = (TextView) findViewById(R.id.szqingchujietu);
		browserOpen = PrefsHelper.getLinkOpenSetting(Shizhi.this);
		feedbackText = (TextView) findViewById(R.id.szfankui);
		feedbackText.setOnClickListener(clickListener);
		yingxinText = (TextView) findViewById(R.id.szyingxin);
		oldFriendText = (TextView) findViewById(R.id.szlaopengyou);
		updateText = (TextView) findViewById(R.id.szyingyonggengxin);
		shareText = (TextView) findViewById(R.id.szfenxiang);
		themeSwitchText = (TextView) findViewById(R.id.szzhutiqiehuan);

		updateText.setOnClickListener(clickListener);
		scoreText = (TextView) findViewById(R.id.szjifen);
		scoreText.setOnClickListener(new IntegralClickListener(this));
		
		exitRemind = PrefsHelper.getExitConfirmSetting(Shizhi.this);
		thirdSetting = PrefsHelper.getLinkSetting(Shizhi.this);
		
		// Any stored value other than "yes" shows the closed image.
		if(exitRemind.equals("yes"))
		{
			exitButton.setBackgroundResource(R.drawable.open);
		}else
		{
			exitButton.setBackgroundResource(R.drawable.close);
		}
		if(browserOpen.equals("yes"))
		{
			browserButton.setBackgroundResource(R.drawable.open);
		}else
		{
			browserButton.setBackgroundResource(R.drawable.close);
		}

		exitButton.setOnClickListener(clickListener);
		browserButton.setOnClickListener(clickListener);
		clearShotText.setOnClickListener(clickListener);
		yingxinText.setOnClickListener(clickListener);
		oldFriendText.setOnClickListener(clickListener);
		aboutText.setOnClickListener(clickListener);
		shareText.setOnClickListener(clickListener);
		themeSwitchText.setOnClickListener(clickListener);

	}

	

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch(item.getItemId()){
		// Item 1 builds the share address from AppUtils.baseUrl and URL-encoded title and summary
		// texts; every item, handled or not, returns true.
		case 1 :
			AppUtils.openUrl(Shizhi.this, "http://sns.z.qq.com/share?url=" + AppUtils.baseUrl + "/xyqbox/fenxiang.php&title=" + AppUtils.urlEncode("梦幻西游手机工具,出门更方便") + "&summary=" + AppUtils.urlEncode("我正在使用梦幻西游手机工具箱安卓版，随时随地看咨询，问精灵,赶快试试吧！"));
			break;
		}
		return true;
	}
	@Override
	public void onBackPressed() {
		AppUtils.handleBackPress(this);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, android.view.View v, android.view.ContextMenu.ContextMenuInfo menuInfo) {
		// Menu IDs 1 and 2 here match the switch in onContextItemSelected; other views add no
		// items.
		if (v == shareText) {
			menu.clear();
			menu.setHeaderTitle("分享给朋");
			menu.add(0, 1, 0, "分享到QQ空间");
			menu.add(0, 2, 0, "更多分享方式");
		}
	}
}
