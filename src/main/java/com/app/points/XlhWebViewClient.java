/*
 * Keeps every link tapped in the XlhActivity WebView inside the app by handing it to
 * owner.loadData.
 */
package com.app.points;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class XlhWebViewClient extends WebViewClient {

	final XlhActivity owner;

	XlhWebViewClient(XlhActivity activity) {
		owner = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(final WebView view,
			String url) {
		// 所有链接都在当前内置的WebView中打开，相对地址补全为完整地址
		if (url.indexOf("toolbox.example") > 0) {
			owner.loadData(url);
		} else if (url.indexOf("://") > -1) {
			owner.loadData(url);
		} else {
			owner.loadData("http://toolbox.example/xyqbox/" + url);
		}
		return true;
	}

}
