package com.app.points;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Message extends Activity {

	EditText contactInput;

	EditText contentInput;

	Button qd;

	String reply;

	TextView msg;

	/**
	 * Bound to the main thread at construction, so the task posted by showReply updates the
	 * UI safely.
	 */
	private Handler handler = new Handler();
	ProgressDialog progressDialog = null;

	public View.OnClickListener click = new SendMessageListener(this);

	public void showReply() {
		handler.post(new ShowHtmlTask(this));
	}

	public void beginConnect(final String url, final String formData) {
		progressDialog = ProgressDialog.show(Message.this, null, "正在反馈数据……", true);
		// The work runs off the UI thread. Completion is expected to come back through
		// showReply and the handler.
		new Thread(new FetchTask(this, url, formData)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_message);
		// Called after setContentView and before the views are looked up.
		AppUtils.applyActivityTransition(this);
		msg=(TextView)findViewById(R.id.fkzhiti);
		msg.setBackgroundDrawable(getResources().getDrawable(AppUtils.getDolTopDrawable(this)));
		contactInput = (EditText) findViewById(R.id.lylianxi);
		contentInput = (EditText) findViewById(R.id.lyneir);
		qd = (Button) findViewById(R.id.lytj);
		qd.setOnClickListener(click);
	}
}
