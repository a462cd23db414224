package com.app.points;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import java.net.URLEncoder;

/**
 * Forum thread screen: shows the thread named by the extra "url" (BbsFetchTask) and a login form
 * (登录, 注册) whose reply NetworkRetryTask handles.
 */
public class Bbsroo extends Activity {
	String pageHtml = "";
	String pageUrl = "";
	String responseText = "";
	WebView webView;
	EditText usernameInput;
	EditText passwordInput;
	Button submitButton;
	Button registerButton;
	ProgressDialog progressDialog;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bbsroo);
		webView = (WebView) findViewById(R.id.bbsrooweb);
		usernameInput = (EditText) findViewById(R.id.bbsroouser);
		passwordInput = (EditText) findViewById(R.id.bbsroopass);
		submitButton = (Button) findViewById(R.id.bbsroodenglu);
		registerButton = (Button) findViewById(R.id.bbsroozhuce);
		submitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				login();
			}
		});
		registerButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				send("register.php?regsubmit=yes", "正在注册，请稍等……");
			}
		});
		progressDialog = ProgressDialog.show(this, null, "正在获取数据，请稍等……");
		new Thread(new BbsFetchTask(this, getIntent().getStringExtra("url"))).start();
	}

	String forumRoot() {
		Uri uri = Uri.parse(pageUrl);
		return uri.getScheme() + "://" + uri.getAuthority() + "/";
	}

	/**
	 * Called on the fetch thread: the page is shown on the UI thread.
	 */
	void showPage() {
		handler.post(new Runnable() {
			public void run() {
				dismissProgress();
				webView.loadDataWithBaseURL(pageUrl, pageHtml, "text/html", "utf-8", null);
			}
		});
	}

	void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	void login() {
		send("logging.php?action=login", "正在登录，请稍等……");
	}

	/**
	 * Sends the form's two fields to the forum page {@code action} (login or registration); the
	 * controls stay disabled until NetworkRetryTask handles the reply.
	 */
	void send(String action, String progressText) {
		submitButton.setEnabled(false);
		usernameInput.setEnabled(false);
		passwordInput.setEnabled(false);
		registerButton.setEnabled(false);
		progressDialog = ProgressDialog.show(this, null, progressText);
		final String address;
		try {
			address = forumRoot() + action + "&username="
					+ URLEncoder.encode(usernameInput.getText().toString(), "UTF-8")
					+ "&password=" + URLEncoder.encode(passwordInput.getText().toString(), "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		new Thread(new Runnable() {
			public void run() {
				responseText = HttpHelper.httpGet(address);
				handler.post(new NetworkRetryTask(Bbsroo.this));
			}
		}).start();
	}

	/**
	 * Shows the forum's reply to the login or registration.
	 */
	void onRequestSucceeded() {
		webView.loadDataWithBaseURL(pageUrl, responseText, "text/html", "utf-8", null);
	}
}
