/*
 * Intercepts each link the browser follows and loads it in the same WebView. It returns true so
 * the WebView does not load the link a second time itself.
 */
package com.app.points;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebUrlClient extends WebViewClient {
	final Llq activity;

	WebUrlClient(Llq llq) {
		this.activity = llq;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// For addresses that contain "addfile" after position 0, it also asks whether to open them
		// in the outside browser. The address is still loaded here either way.
		if (url.indexOf("addfile") > 0) {
			AppUtils.showConfirmDialog(activity, 0, "提示",
					"内置浏览器不支持上传图片等功能，是否调用手机默认浏览器上传？",
					new OpenUrlListener(this, url));
		}
		String newUrl;
		if (url.indexOf("http://") > -1) {
			newUrl = url;
		} else {
			newUrl = "http://" + url;
		}
		int siteIndex = newUrl.indexOf("site.example");
		if (PrefsHelper.getLinkOpenSetting(activity).equals("yes")) {
			view.loadUrl(url);
		} else {
			if (siteIndex > -1) {
				view.loadUrl(url);
			} else {
				view.loadUrl(url);
			}
		}
		return true;
	}
}
