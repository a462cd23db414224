/*
 * Main screen: a TabActivity hosting four tabs, each backed by its own activity. onCreate sets up
 * a transparent status bar with a colored strip behind it, starts background requests reporting
 * the device and a visit, creates storage folders, then builds and styles the tabs. Touches reach
 * a GestureDetector through onTouchEvent, and selectNextTab and selectPreviousTab step through the
 * tabs with wrap-around. Back needs two presses within two seconds to exit. The static fields hold
 * the tab host, the status strip and this instance once onCreate has run.
 */
package com.app.points;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import cn.waps.AppConnect;

import java.io.File;

import database.DataStore;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class DoubleTabHost extends TabActivity {

	public static TabHost tabHost;

	public static TextView statusBarView;

	public static DoubleTabHost instance = null;

	public static RelativeLayout topLayout;

	public TabWidget tabWidget;

	String deviceInfo;

	String deviceReply;

	public View tabView;

	private long lastBackPressTime = 0;

	/**
	 * Created with the activity on the main thread, so tasks posted through it run on that thread.
	 */
	private Handler handler = new Handler();

	private GestureDetector gestureDetector = new GestureDetector(new TabSwipeListener(this));

	/**
	 * Index used by the tab-stepping methods; its range is 0 to 3, matching the four tabs added in
	 * onCreate.
	 */
	int tabIndex = 0;
	DataStore noticeStore = new DataStore(this);


	int unusedCounter = 0;


	protected void selectNextTab() {
		tabIndex = tabIndex == 3 ? 0 : tabIndex + 1;

		tabHost.setCurrentTab(tabIndex);

		Log.i("alden", tabIndex + "");
	}

	public int getStatusBarHeight() {
		int height = 0;

		try {
			// Reads the internal status_bar_height dimension through reflection
			Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
			Object dimenInstance = dimenClass.newInstance();
			int resId = Integer.parseInt(dimenClass.getField("status_bar_height")
					.get(dimenInstance).toString());

			height = getResources().getDimensionPixelSize(resId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return height;
	}

	protected void selectPreviousTab() {
		tabIndex = tabIndex == 0 ? 3 : tabIndex - 1;
		tabHost.setCurrentTab(tabIndex);
	}

	/**
	 * Posts the announcement task to the main-thread handler, so it may be called from a
	 * background thread.
	 */
	public void showAnnouncement() {
		handler.post(new AnnouncementTask(this));
	}

	public void handleDeviceReply() {
		handler.post(new NetworkCheckTask(this));
	}


	@Override
	public void onBackPressed() {
		long currentTime = System.currentTimeMillis();

		// With lastBackPressTime at 0 the first press always shows the toast; a second press 1,500
		// ms later is within 2,000 ms, so web data is cleared and the default back handling runs.
		if (currentTime - lastBackPressTime > 2000) {
			Toast.makeText(this, "再次按返回键退出", Toast.LENGTH_SHORT).show();
			lastBackPressTime = System.currentTimeMillis();
		} else {

			AppUtils.clearWebData(this);
			super.onBackPressed();
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		// On KitKat and later the status bar becomes translucent. Lollipop and later instead clear
		// that flag and lay content out under transparent system bars. In both cases a TextView
		// the height of the status bar is added to the decor view as a colored strip.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = getWindow();
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
						| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
				window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(Color.TRANSPARENT);
				window.setNavigationBarColor(Color.TRANSPARENT);
			}
			statusBarView = new TextView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getStatusBarHeight());
			statusBarView.setBackgroundDrawable(getResources().getDrawable(
					AppUtils.getTopsDrawable(this)));
			statusBarView.setLayoutParams(params);

			((ViewGroup) getWindow().getDecorView()).addView(statusBarView);
		}

		instance = this;
		// Device model followed by the ANDROID_ID setting in parentheses.
		deviceInfo = Build.MODEL + "(" + Settings.System.getString(getContentResolver(), "android_id")
				+ ")";

		String mobileData = AppUtils.readFileText(this, "mobile.lsw");
		// The device is posted only while mobile.lsw does not hold exactly "1".
		if (!mobileData.equals("1")) {
			sendPostRequest(AppUtils.baseUrl + "/xyqbox/andmobile.php", "mobile=" + deviceInfo);
		}
		try {
			// File.mkdir creates a single level, so Xyqbox must be made before its picture and
			// chacha subfolders; any exception here is ignored.
			File fileDir = new File("sdcard/Xyqbox/");
			if (!fileDir.exists()) {
				fileDir.mkdir();
			}
			fileDir = new File("sdcard/Xyqbox/picture/");
			if (!fileDir.exists()) {
				fileDir.mkdir();
			}
			fileDir = new File("sdcard/Xyqbox/chacha/");
			if (!fileDir.exists()) {
				fileDir.mkdir();
			}

		} catch (Exception e) {
		}
		sendStatRequest(AppUtils.baseUrl + "/xyqbox/click.php");

		tabHost = getTabHost();

		Resources resources = getResources();

		tabHost.setPadding(tabHost.getPaddingLeft(), tabHost.getPaddingTop(),
				tabHost.getPaddingRight(), tabHost.getPaddingBottom() - 10);

		Intent newsIntent = new Intent();
		newsIntent.setClass(this, PageActivity.class);
		String newsTitle = "新闻中心";
		TabHost.TabSpec newsTab = tabHost.newTabSpec(newsTitle);
		newsTab.setIndicator("首页", resources.getDrawable(R.drawable.sywml));
		newsTab.setContent(newsIntent);
		tabHost.addTab(newsTab);

		String remainingTitles[] = new String[] { "工具查询", "梦幻精灵", "设置帮助" };
		Drawable[] drawables = { getResources().getDrawable(R.drawable.gjwml),
				getResources().getDrawable(R.drawable.jlwml),
				getResources().getDrawable(R.drawable.szwml) };

		TabHost.TabSpec toolsTab = tabHost.newTabSpec(remainingTitles[0])
				.setIndicator("工具", drawables[0])
				.setContent(new Intent(this, NormalActivity.class));
		tabHost.addTab(toolsTab);
		TabHost.TabSpec spiritsTab = tabHost.newTabSpec(remainingTitles[1])
				.setIndicator("精灵", drawables[1])
				.setContent(new Intent(this, Jingling.class));
		tabHost.addTab(spiritsTab);
		TabHost.TabSpec settingsTab = tabHost.newTabSpec(remainingTitles[2])
				.setIndicator("设置", drawables[2])
				.setContent(new Intent(this, Shizhi.class));
		tabHost.addTab(settingsTab);

		// Tab 0 is selected before styling so that the loop below can compare getCurrentTab with
		// each index.
		tabHost.setCurrentTab(0);

		tabWidget = tabHost.getTabWidget();

		for (int i = 0; i < tabWidget.getChildCount(); i++) {
			View childAt = tabWidget.getChildAt(i);
			if (tabHost.getCurrentTab() == i) {
				childAt.setBackgroundDrawable(getResources().getDrawable(
						AppUtils.getTops1Drawable(this)));
				tabWidget.setBackgroundDrawable(getResources().getDrawable(
						AppUtils.getTops1Drawable(this)));

				((TextView) tabWidget.getChildAt(i).findViewById(android.R.id.title))
						.setTextColor(Color.rgb(255, 255, 240));

			} else {

				childAt.setBackgroundDrawable(getResources()
						.getDrawable(AppUtils.getTopsDrawable(this)));
				((TextView) tabWidget.getChildAt(i).findViewById(android.R.id.title))
						.setTextColor(Color.WHITE);
			}

			// These last two calls run in every pass, so the widget ends with a black background
			// and every title white, replacing the title color chosen in the branch above; the
			// per-tab background drawables remain.
			tabWidget.setBackgroundColor(Color.BLACK);

			((TextView) tabWidget.getChildAt(i).findViewById(android.R.id.title))
					.setTextColor(Color.WHITE);

		}

		// Registered after the initial styling, so tab changes from here on go through
		// TabHighlightListener.
		tabHost.setOnTabChangedListener(new TabHighlightListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys other than back return false without calling super; the back key shares
		// lastBackPressTime with onBackPressed and follows the same two-press rule.
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			long currentTime = System.currentTimeMillis();

			if (currentTime - lastBackPressTime > 2000) {
				Toast.makeText(this, "再次按返回键退出", Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				AppUtils.clearWebData(this);
				handled = super.onKeyDown(keyCode, event);
			}
		}
		return handled;
	}

	/**
	 * Both network helpers start a new thread for each call, so the request stays off the main
	 * thread.
	 */
	public void sendPostRequest(String urlstr, String postData) {
		new Thread(new DataLoadTask(this, urlstr, postData)).start();
	}

	public void sendStatRequest(String urlString) {
		new Thread(new HostFetchTask(this, urlString)).start();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {

		case R.id.menutuichu:
			// With exit confirmation set to "yes" a dialog is shown; otherwise the AppConnect
			// instance is closed and the process ends at once.
			if (PrefsHelper.getExitConfirmSetting(this).equals("yes")) {
				AppUtils.showExitDialog(this);
				return true;
			}
			AppConnect.getInstance(this).close();
			System.exit(0);
			break;
		case R.id.menujietu:
			AppUtils.takeScreenshot(this);
			break;
		default:
			return handled;
		}
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The gesture detector sees every touch, but the return value still comes from the default
		// handling.
		gestureDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}

}
