/*
 * Tracks page loading in the in-app browser. Each progress step closes the loading dialog and
 * shows the percentage in the title text and progress bar. At 100% it shows the page title and
 * applies the saved image-loading choice.
 */
package com.app.points;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient {
	final Llq activity;

	WebProgressClient(Llq llq) {
		this.activity = llq;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Any error while checking the dialog is ignored, so the progress display still updates.
		try {
			if (activity.loadingDialog.isShowing()) {
				activity.loadingDialog.dismiss();
			}
		} catch (Exception e) {
		}
		activity.titText.setText("正在努力获取数据，请稍等……");
		activity.progressBar.setVisibility(View.VISIBLE);
		activity.progressBar.setProgress(newProgress);
		// Window progress runs from 0 to 10000, so 45% becomes 4500.
		activity.setProgress(newProgress * 100);
		activity.titText.setText("正在努力获取数据，请稍等（" + newProgress + "%)……");
		if (newProgress == 100) {
			activity.progressBar.setVisibility(View.GONE);
			String title = view.getTitle();
			activity.titText.setText(title);
			// A stored "1" turns off network images. Any other value turns them back on.
			if (AppUtils.readFileText(activity, "llqpic.xml")
					.equals("1")) {
				activity.webView.getSettings().setBlockNetworkImage(true);
				activity.webView.getSettings().setLoadsImagesAutomatically(
						false);
			} else {
				activity.webView.getSettings().setBlockNetworkImage(false);
				activity.webView.getSettings().setLoadsImagesAutomatically(true);
			}
		}
		super.onProgressChanged(view, newProgress);
	}
}
