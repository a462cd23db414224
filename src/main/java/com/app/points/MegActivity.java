/*
 * Login screen. onCreate pre-fills the mobile field from the text read out of id.class and wires
 * the login button to LoginClickListener. beginConnect and beginCheck each show a modal progress
 * dialog and start a background thread, running LoginRequestTask and SessionTask. cancelProgress
 * and showMsg post LoginResultTask and KeyParseTask to handler. That handler is created together
 * with the activity on the main thread, so those tasks run on the UI thread. The dialog field
 * holds whichever progress dialog was shown last.
 */
package com.app.points;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

/**
 * 登录界面的activity
 */
public class MegActivity extends Activity {
	/**
	 * 登录界面中第一个EditText(手机号码)
	 */
	EditText mobile;
	/**
	 * 登录界面中第二个EditText(密码)
	 */
	EditText password;
	/**
	 * 登录按钮
	 */
	private Button loginBtn;
	String[] loginReply = null;
	String sid = null;

	private Handler handler = new Handler();
	ProgressDialog dialog = null;

	public View.OnClickListener click = new LoginClickListener(this);

	public void cancelProgress() {
		handler.post(new LoginResultTask(this));
	}

	public void beginConnect(final String address) {
		dialog = ProgressDialog.show(MegActivity.this, null, "正在登录……", true);
		new Thread(new LoginRequestTask(this, address)).start();
	}

	public void showMsg() {
		handler.post(new KeyParseTask(this));
	}

	public void beginCheck(final String address) {
		dialog = ProgressDialog.show(MegActivity.this, null, "登录成功！获取身份信息……",
				true);
		new Thread(new SessionTask(this, address)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_meg);
		mobile = (EditText) findViewById(R.id.megmobile);
		password = (EditText) findViewById(R.id.megpass);
		mobile.setText(AppUtils.readFileText(this, "id.class"));
		loginBtn = (Button) findViewById(R.id.megbutton1);
		loginBtn.setOnClickListener(click);
	}
}
