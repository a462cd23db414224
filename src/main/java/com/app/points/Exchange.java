/*
 * Collects an account, its repeated entry, a contact and a remark for a points exchange, then
 * hands the submission to helper tasks that are each given this activity. my_e validates the input
 * and opens a confirmation dialog. startRequest and startQuery run their tasks on new threads,
 * while refreshView and both UpdatePointsListener callbacks post tasks back through the handler.
 * The amount from the launching intent and the device identity read in onCreate are kept in fields
 * next to the typed inputs.
 */
package com.app.points;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.DeviceIdentity;
import cn.waps.UpdatePointsListener;

public class Exchange extends Activity implements UpdatePointsListener {

	private TextView titleText;
	private RadioGroup radioGroup;
	EditText contactEdit;
	EditText remarkEdit;
	TextView headerText;
	Intent intent;
	Bundle extras;
	EditText accountEdit;
	EditText confirmEdit;
	int selectedType = 0;
	int points = 0;
	String model;
	String imei;

	String imsi;
	/**
	 * Created with the activity on the main thread, so every task posted through it runs on the UI
	 * thread rather than on the worker threads started below.
	 */
	Handler handler = new Handler();
	ProgressDialog progressDialog = null;
	String pendingAccount = null;
	String account;
	String remark;
	String contact;
	String confirmAccount;

	public void refreshView() {

		handler.post(new ExchangeResultTask(this));

	}

	public void startRequest(String json) {

		// Shows an indeterminate progress dialog before the worker thread starts; it is kept in a
		// field so it can be dismissed outside this method.
		this.progressDialog = ProgressDialog.show(this, null, "请稍等……", true);

		new Thread(new ExchangeSubmitTask(this, json)).start();
	}

	public void startQuery(String url, String json) {

		new Thread(new SendRequestTask(this, url, json)).start();

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_e);

		headerText = (TextView) findViewById(R.id.e_textid);
		titleText = (TextView) findViewById(R.id.e_zhuti);
		titleText.setBackgroundResource(AppUtils.getDolTopDrawable(this));
		// 处理接收到的值
		intent = getIntent();
		extras = intent.getExtras();
		// A missing or zero amount closes the screen with a toast, and the value 500 also reveals
		// one extra view; any other amount leaves the layout unchanged.
		points = extras.getInt("jf");
		if (points == 0) {
			finish();
			AppUtils.showToast(this, "传递参数失败");
		} else if (points == 500) {
			TextView wushi = (TextView) findViewById(R.id.e_wushi);
			wushi.setVisibility(View.VISIBLE);
		}

		confirmEdit = (EditText) findViewById(R.id.e_czzhcf);
		contactEdit = (EditText) findViewById(R.id.e_lxfs);
		remarkEdit = (EditText) findViewById(R.id.e_bz);
		accountEdit = (EditText) findViewById(R.id.e_czzh);
		radioGroup = (RadioGroup) findViewById(R.id.e_czradioGroup1);
		radioGroup.setOnCheckedChangeListener(new ChargeRadioListener(this));

		imei = DeviceIdentity.getImei(this);
		imsi = DeviceIdentity.getImsi(this);
		model = Build.MODEL;
		// Either identifier being null is enough to show the dialog, whose button listener is
		// given this activity.
		if (imei == null || imsi == null) {
			AppUtils.showConfirmDialog(this, 0,"无法获取您身份",
							"非常抱歉，无法获取当前手机身份，可能是第三方安全软件禁止了获取手机身份信息（IMEI和IMSI）,也可能是手机没有插入sim卡获取不到IMSI号",new ExchangeFinishListener(this));

		}

	}

	/**
	 * Maps the checked radio button to 0, 1 or 2; for example czradio2 gives 2. When nothing is
	 * checked or the id matches no case, the previous selectedType is returned unchanged, which is
	 * 0 until some button has matched.
	 */
	public int getSelectedType() {
		switch (radioGroup.getCheckedRadioButtonId()) {
		case R.id.czradio0:
			selectedType = 0;
			break;
		case R.id.czradio1:
			selectedType = 1;
			break;
		case R.id.czradio2:
			selectedType = 2;
			break;
		}
		return selectedType;
	}

	/**
	 * Neither points callback does work itself; each only posts a task through the handler, and
	 * the currency name, total and error text are not read here.
	 */
	public void getUpdatePoints(String currencyName, int pointTotal) {
	   handler.post(new PostDismissTask(this));

	}

	public void getUpdatePointsFailed(String error) {

	   handler.post(new DeductPointsTask(this));

	}

	public void my_e(View v) {
		AppUtils.hideKeyboard(this);
		account = accountEdit.getText().toString();
		remark = remarkEdit.getText().toString();
		contact = contactEdit.getText().toString();
		confirmAccount = confirmEdit.getText().toString();

		// Account and contact are required and the remark is optional. The account must equal its
		// repeat exactly, with no trimming, so "abc" against "abc " fails; only a match shows the
		// confirmation dialog, whose listener gets this activity.
		if (account.equals("") || contact.equals("")) {
			AppUtils.showToast(this, "充值帐号或者联系方式不能为空");
		} else {
			if (account.equals(confirmAccount)) {
				AppUtils.showConfirmDialog(this, 0, "提醒",
								"请认真确认充值帐号，如因帐号错误造成的充值失败等问题需自行负责。",new ExchangeConfirmListener(this));
			} else {
				AppUtils.showToast(this, "2次输入帐号不一样");
			}
		}
	}

}
