package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

/**
 * Forum board screen: shows the page named by the extra "url". Links go through BbsWebViewClient,
 * the toolbar through ForumNavClickListener.
 */
public class Bbsweb extends Activity {
	String pageUrl = "";
	String url = "";
	String pageHtml = "";
	WebView webView;
	ImageButton nightButton;
	View originalButton;
	View refreshButton;
	View prevButton;
	View exitButton;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bbsweb);
		webView = (WebView) findViewById(R.id.bbswebview);
		webView.setWebViewClient(new BbsWebViewClient(this));
		nightButton = (ImageButton) findViewById(R.id.bbsyejian);
		originalButton = findViewById(R.id.bbsyuan);
		refreshButton = findViewById(R.id.bbsshuaxin);
		prevButton = findViewById(R.id.bbsshang);
		exitButton = findViewById(R.id.bbstuichu);
		View.OnClickListener listener = new ForumNavClickListener(this);
		nightButton.setOnClickListener(listener);
		originalButton.setOnClickListener(listener);
		refreshButton.setOnClickListener(listener);
		prevButton.setOnClickListener(listener);
		exitButton.setOnClickListener(listener);
		nightButton.setImageDrawable(getResources().getDrawable(isNightMode() ? R.drawable.sun : R.drawable.yueliang));
		String address = getIntent().getStringExtra("url");
		if (address != null) {
			loadUrl(address);
		}
	}

	boolean isNightMode() {
		return getSharedPreferences("SETyejianmoshi", 0).getString("yejianmoshizhi", "").equals("yes");
	}

	/**
	 * Fetches the page off the UI thread, then shows it.
	 */
	void loadUrl(final String address) {
		pageUrl = address;
		url = address;
		new Thread(new Runnable() {
			public void run() {
				final String html = HttpHelper.httpGet(address);
				handler.post(new Runnable() {
					public void run() {
						pageHtml = html;
						reloadPage();
					}
				});
			}
		}).start();
	}

	/**
	 * Shows the fetched page again, dark in night mode.
	 */
	void reloadPage() {
		String style = isNightMode() ? "<style>body{background:#202020;color:#d0d0d0}a{color:#80b0ff}</style>" : "";
		webView.loadDataWithBaseURL(pageUrl, style + pageHtml, "text/html", "utf-8", null);
	}
}
