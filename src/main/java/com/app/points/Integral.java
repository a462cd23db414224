/*
 * Points screen that shows the user's balance from the AppConnect instance, toggles a list of
 * exchange items, opens an offers page and a record screen, and starts message and exchange
 * requests on background threads. The mode field decides what a balance reply means: 0 only
 * refreshes the display, 1 continues with an exchange. Results come back through two main-thread
 * handlers that post helper tasks given this activity. The balance is requested only when both
 * device identifiers were read.
 */
package com.app.points;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.DeviceIdentity;
import cn.waps.AppConnect;
import cn.waps.UpdatePointsListener;

public class Integral extends Activity implements UpdatePointsListener {

	TextView pointsText;
	TextView notifyText;
	RadioGroup radioGroup;
	public String imei = null;
	public String imsi = null;
	public String userId = null;
	int pointsMode = 0;
	String orderNo = null;
	Handler uiHandler = new Handler();
	/**
	 * Set just before each getPoints request and read in getUpdatePoints: 0 means display only, 1
	 * means an exchange was asked for.
	 */
	int mode = 0;
	final Handler mainHandler = new Handler();
	final Runnable refreshRunnable = new BalanceRefresher(this);
	public String statusMessage = "";
	/**
	 * Written by the points callbacks just before they post a task, so the posted task sees the
	 * latest value.
	 */
	String statusText = "___";
	RelativeLayout loginLayout;
	ImageView loginImage;
	Animation rotateAnim;
	ProgressDialog progressDialog = null;
	Animation slideOutAnim;
	Animation slideInAnim;
	Button exchangeButton;
	LinearLayout exchangeListLayout;
	LinearLayout rootLayout;
	public void startPointsLoad() {
		new Thread(new MessageFetchTask(this)).start();

	}

	public void startGiftExchange(String json) {

		new Thread(new InfoFetchTask(this, json)).start();

	}

	public void startSubmitExchange(String url, String json) {
		new Thread(new ApiCallTask(this, url, json)).start();
	}

	public void refreshPointsView() {

		uiHandler.post(new SimCheckTask(this));
	}

	public void startConnectExchange(String json) {

		// The progress dialog is shown before the worker thread starts and kept in a field so it
		// can be dismissed elsewhere.
		progressDialog = ProgressDialog.show(this, null, "请稍等,正在连接……", true);
		new Thread(new ScoreQueryTask(this, json)).start();
	}

	/**
	 * Sets mode 1 before requesting points so the reply is handled as an exchange; the button
	 * stays disabled and the loading view stays visible until other code changes them.
	 */
	public void startExchange() {
		mode = 1;
		AppConnect.getInstance(this).getPoints(this);
		exchangeButton.setEnabled(false);
		loginLayout.setVisibility(View.VISIBLE);
		loginImage.setAnimation(rotateAnim);
	}

	public void showPointsMode() {
		mode = 0;
		AppConnect.getInstance(this).getPoints(this);
		loginLayout.setVisibility(View.VISIBLE);
		loginImage.setAnimation(rotateAnim);
	}

	public void updatePointsView() {

		uiHandler.post(new ExchangeResultHandler(this));
	}
	/**
	 * Example: a reply with balance 120 stores "120"; in mode 0 the refresher is posted on
	 * mainHandler, in mode 1 a CardExchangeTask on uiHandler, and any other mode only stores the
	 * text.
	 */
	public void getUpdatePoints(String point, int balance) {

		statusText = balance + "";
		if (mode == 0) {
			mainHandler.post(refreshRunnable);
		} else if (mode == 1) {
			uiHandler.post(new CardExchangeTask(this));
		}
	}

	/**
	 * A failure always posts the refresher, whatever the mode, so an exchange attempt also ends up
	 * showing the retry text.
	 */
	public void getUpdatePointsFailed(String error) {
		statusText = "同步失败，点击重试";
		mainHandler.post(refreshRunnable);
	}

	public void myjfview(View v) {

		switch (v.getId()) {
		case R.id.jf_hqjf:
			// Network type 1 opens the offers page at once; any other type asks first, warning
			// that mobile data would be used.
			if (AppUtils.getNetworkType(this)==1) {
				AppConnect.getInstance(this).showAppOffers(this);
			   AppConnect.getInstance(this).setOffersCloseListener(new IntegralOffersListener(this));
			} else {
				AppUtils.showConfirmDialog(this, 0, "提醒",
								"你当前使用的网络为非WIFI,将会使用手机流量,是否继续?",new OffersDialogClickListener(this));

			}
			break;
		case R.id.jf_dhjf:
			// Toggles the list, hiding it with one animation and showing it with the other.
			if (exchangeListLayout.getVisibility() == View.VISIBLE) {
				exchangeListLayout.setVisibility(View.GONE);
				exchangeListLayout.startAnimation(slideOutAnim);
			} else {
				exchangeListLayout.setVisibility(View.VISIBLE);
				exchangeListLayout.startAnimation(slideInAnim);
			}

			break;
		case R.id.jf_ljdh:
			startExchange();
			break;

		case R.id.jf_dhjl:
			Intent intent = new Intent(this, JlActivity.class);
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_integral);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.gjtop);
		exchangeButton = (Button) findViewById(R.id.jf_ljdh);
		pointsText = (TextView) findViewById(R.id.jf_jf);
		radioGroup = (RadioGroup) findViewById(R.id.jf_Group);
		exchangeListLayout = (LinearLayout) findViewById(R.id.jf_dhxm);
		slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.psanim);
		slideInAnim = AnimationUtils.loadAnimation(this, R.anim.logodh);
		rotateAnim = AnimationUtils.loadAnimation(this, R.anim.xuanzhuan);
		loginLayout = (RelativeLayout) findViewById(R.id.jf_loginz);
		loginImage = (ImageView) findViewById(R.id.Jf_login);
		rootLayout =(LinearLayout) findViewById(R.id.jfzhuti);
		notifyText = (TextView) findViewById(R.id.jftongzhi);
		AppUtils.applyBackground(rootLayout, this);
		AppUtils.setupTopBar(this, "积分礼品专区", new FinishClickListener(this));

		// Run only here, not on resume, so messages load once per creation while the balance is
		// requested again on every resume.
		startPointsLoad(); // 只加载一次消息内容
		imei = DeviceIdentity.getImei(this);
		imsi = DeviceIdentity.getImsi(this);

		// Without both identifiers the exchange button is disabled and the balance is never
		// requested.
		if (imei == null | imsi == null) {

			exchangeButton.setEnabled(false);
			AppUtils.showConfirmDialog(this, 0, "无法获取您身份",
							"非常抱歉，无法获取当前手机身份，可能是第三方安全软件禁止了获取手机身份信息（IMEI和IMSI）,也可能是手机没有插入sim卡获取不到IMSI号,将无法完成兑换操作",new FinishDialogListener(this));

		} else {
			showPointsMode();

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jietu, menu);
		return true;
	}

	@Override
	protected void onPostResume() {
		Log.i("onPostResume", "onPostResume");

		// Repeats the onCreate check on each resume, so coming back from the offers page or the
		// record screen requests the balance again and resets mode to 0.
		if (imei == null | imsi == null) {

			exchangeButton.setEnabled(false);

			AppUtils.showConfirmDialog(this, 0, "无法获取您身份",
							"非常抱歉，无法获取当前手机身份，可能是第三方安全软件禁止了获取手机身份信息（IMEI和IMSI）,也可能是手机没有插入sim卡获取不到IMSI号,将无法完成兑换操作",new FinishDialogListener(this));

		} else {
			showPointsMode();
		}

		super.onPostResume();
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the screenshot item is handled; any other id returns false without calling super.
		boolean messageReturn = false;
		switch (item.getItemId()) {
		case R.id.mjietu:
			AppUtils.takeScreenshot(this);
			messageReturn = true;
			break;

		}
		return messageReturn;
	}
}
