/*
 * Runs an in-app web browser. onCreate sets window flags and, on API 19 and later, adds a spacer
 * the height of the status bar to the decor view. It then builds the toolbar and WebView in
 * initViews and the pop-up menu in initPopupMenu, and finally loads the address from the "ls"
 * extra. The toolbar buttons share toolbarClickListener and the pop-up entries share
 * popupClickListener. Back first closes the pop-up, then walks back through web history, and exits
 * only on a second press within two seconds. Opening the system menu toggles the pop-up instead of
 * showing it.
 */
package com.app.points;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 浏览器
 */
@SuppressLint("SetJavaScriptEnabled")
public class Llq extends Activity {
	
	
	WebView webView;
	ProgressBar progressBar;



	ImageButton backButton;
	ImageButton forwardButton;
	ImageButton refreshButton;
	ImageButton exitButton;
	ImageButton menuButton;

	PopupWindow popupWindow;
	TextView popupPicButton;
	TextView bookmarkText;
	TextView originText;
	TextView screenshotText;

	LinearLayout popupLayout;
	TableLayout rootLayout;

	RelativeLayout titLayout;
	TextView titText;
	ProgressDialog loadingDialog;


	/**
	 * Shared by all five toolbar buttons wired up in initViews.
	 */
	public View.OnClickListener toolbarClickListener = new LlqNavClickListener(this);


	/**
	 * Shared by the four clickable entries of the pop-up menu wired up in initPopupMenu.
	 */
	public View.OnClickListener popupClickListener = new LlqPopupClickListener(this);


	public View.OnTouchListener touchListener = new LlqTouchDismissListener(this);


	final void initPopupMenu() {

		// Inflated without a parent, so the root's own layout params are ignored and the pop-up is
		// sized by the WRAP_CONTENT values given to PopupWindow.
		View contentView = getLayoutInflater().inflate(R.layout.llqmenu, null, false);

		popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		//单击弹出窗口外，弹出窗口消失
		popupWindow.setOutsideTouchable(true);
		//获取弹出窗口的视图 
		View menuView = popupWindow.getContentView(); 
		//为弹出窗口设置淡入淡出动画

		popupWindow.setAnimationStyle(R.style.AnimationFade);

		// llqmpic is cast to Button and stored in a TextView field, which holds because Button
		// extends TextView. updateMenuState below reads popupPicButton, so this lookup must come
		// first.
		popupPicButton = (Button) menuView.findViewById(R.id.llqmpic);
		bookmarkText =  (TextView) menuView.findViewById(R.id.llqmwangzhidanghao);
		popupLayout = (LinearLayout) menuView.findViewById(R.id.llqmenuzhuti);
		originText = (TextView)menuView.findViewById(R.id.llqmyuanwangye);
		screenshotText = (TextView) menuView.findViewById(R.id.llqmjietu);


		popupLayout.setBackgroundDrawable(popupLayout.getResources().getDrawable(AppUtils.getBodyBgDrawable(Llq.this)));

		//读取弹出菜单设置
		String s = AppUtils.readFileText(Llq.this, "llqmenu.xml");



		//图片状况
		updateMenuState();

		//添加弹出窗口按钮点击事件
		popupPicButton.setOnClickListener(popupClickListener);
		bookmarkText.setOnClickListener(popupClickListener);
		originText.setOnClickListener(popupClickListener);
		screenshotText.setOnClickListener(popupClickListener);
	}

	/**
	 * Placed in the window of the menu button's view, centred horizontally at the bottom edge and
	 * lifted from that edge by the menu button's height.
	 */
	private void showPopupMenu() {
		popupWindow.showAtLocation((View) this.findViewById(R.id.llqcaidan), 
				Gravity.BOTTOM| Gravity.CENTER_HORIZONTAL, 0, menuButton.getHeight());     
		//设置layout在PopupWindow中显示的位置  
	}


	/**
	 * 获取状态栏高度
	 */
	public int getStatusBarHeight()
	{
		Class<?> dimenClass = null;
		Object obj = null;
		java.lang.reflect.Field field = null;
		int resId = 0;
		int statusBarHeight = 0;
		try {
			// Reads the platform's internal status_bar_height resource id by reflection and
			// converts it to pixels. If any step throws, the result stays 0 and the spacer built
			// in onCreate gets no height.
			dimenClass = Class.forName("com.android.internal.R$dimen");
			obj = dimenClass.newInstance();
			field = dimenClass.getField("status_bar_height");
			// The reflected field value is a resource id, not a size; getDimensionPixelSize turns
			// it into pixels.
			resId = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = getResources().getDimensionPixelSize(resId);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return statusBarHeight;
	} 


	/**
	 * 初始化视图
	 */
	public void initViews()
	{
		forwardButton = (ImageButton) findViewById(R.id.llqgo);
		backButton = (ImageButton) findViewById(R.id.llqback);
		refreshButton = (ImageButton) findViewById(R.id.llqshuaxin);
		exitButton = (ImageButton) findViewById(R.id.llqtingzhi);
		menuButton = (ImageButton) findViewById(R.id.llqcaidan);
		progressBar = (ProgressBar)findViewById(R.id.llqpr);

		forwardButton.setOnClickListener(toolbarClickListener);
		backButton.setOnClickListener(toolbarClickListener);
		refreshButton.setOnClickListener(toolbarClickListener);
		exitButton.setOnClickListener(toolbarClickListener);
		menuButton.setOnClickListener(toolbarClickListener);

		rootLayout = (TableLayout) findViewById(R.id.llqzhu);
		rootLayout .setBackgroundDrawable(rootLayout.getResources().getDrawable(
				AppUtils.getTopsDrawable(Llq.this)));

		webView = (WebView) findViewById(R.id.llqweb);
		webView.setHorizontalScrollBarEnabled(true);
		webView.getSettings().setSupportZoom(true); //支持缩放  
		webView.getSettings().setSupportZoom(true);  
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setHorizontalScrollbarOverlay(true);

		webView.setDownloadListener(new WebDownloadListener(this));
		//不阻止加载网络图片  
		webView.getSettings().setBlockNetworkImage(false);
		webView.setWebChromeClient(new WebProgressClient(this));
		//点击网页上的链接，还是在当前的appview中打开 
		webView.setWebViewClient(new WebUrlClient(this));

	}

	/**
	 * Shows the picture button for the current llqpic.xml value.
	 */
	final void updateMenuState() {
		// Only the exact text "1" picks R.drawable.close; any other value, such as "0", picks
		// R.drawable.open.
		popupPicButton.setBackgroundDrawable(getResources().getDrawable(
				AppUtils.readFileText(Llq.this, "llqpic.xml").equals("1") ? R.drawable.close : R.drawable.open));
	}

	public void togglePopupMenu() {
		if (popupWindow == null || popupWindow.isShowing()) {
			popupWindow.dismiss();
		} else {
			showPopupMenu();
		}

	} 
	@Override
	public void onBackPressed() {
		if(popupWindow.isShowing())
		{
			popupWindow.dismiss();
		}
		else if(webView.canGoBack())
		{
			webView.goBack();
		}
		else
		{
			// AppUtils.lastBackPressTime is static, so any other code that sets it also affects
			// this check. For example, two presses 1500 ms apart exit, while two presses 2500 ms
			// apart just show the toast again.
			if(System.currentTimeMillis() - AppUtils.lastBackPressTime > 2000)
			{
				Toast.makeText(this, "再次按返回键退出浏览器", Toast.LENGTH_SHORT).show();
				AppUtils.lastBackPressTime = System.currentTimeMillis();
			}
			else
			{
				finish();
			}
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_llq);
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.tittop);

		
		//沉浸式状态栏
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
		    getWindow().setFlags(
		        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 
		        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED); 
		}

		// From API 19 the status bar is translucent. On API 21+ that flag is cleared again, and
		// the bars are drawn transparent with the layout extending beneath them.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			//透明状态栏  
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
			{
				Window window = getWindow();
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
						| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

				window.getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
				// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window  
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);  
				// finally change the color  
				getWindow().setStatusBarColor(Color.TRANSPARENT);
				getWindow().setNavigationBarColor(Color.TRANSPARENT);
			}
			// The spacer is a plain TextView with the top-bar drawable, sized to the status bar
			// height and added straight to the decor view, so it fills the strip behind the
			// translucent or transparent status bar.
			TextView statusBarView = new TextView(this);
			//获取状态栏高度
			int statusBarHeight = getStatusBarHeight();
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,statusBarHeight);	
			statusBarView.setBackgroundDrawable(getResources().getDrawable(AppUtils.getTopsDrawable(Llq.this)));
			statusBarView.setLayoutParams(params);	
			ViewGroup decorView = (ViewGroup)getWindow().getDecorView();
			decorView.addView(statusBarView);	

		}
		titLayout = (RelativeLayout) findViewById(R.id.titzhiti);
		titLayout.setBackgroundDrawable(getResources().getDrawable(AppUtils.getTopsDrawable(Llq.this)));
		titText = (TextView) findViewById(R.id.tittext);		

		//初始化控件
		initViews();	

		//初始化弹出菜单
		initPopupMenu();
		
		setTitleColor(AppUtils.getTops1Drawable(Llq.this));

		// A missing extras bundle or a missing "ls" value throws inside this block and is
		// swallowed, which leaves the WebView blank.
		try{
			//获取传递过来的网址
			Intent intent = getIntent();
			Bundle bundle = intent .getExtras();		
			String url = bundle.getString("ls");	
			
			//同步Cookie
			if(url.indexOf("site.example") > -1)
			{
				AppUtils.syncCookies(this, url);
			}
			//加载网址
			webView.loadUrl(url);
		}
		catch(Exception ex)
		{
		}
		

	}


	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		// Returning false stops the system options menu from opening, so the menu key only toggles
		// the custom pop-up.
		togglePopupMenu();
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_llq, menu);
		return true;
	}

}
