/*
 * Routes links tapped in the Bbsweb forum WebView. Board-list links reload inside Bbsweb, thread
 * links open a new Bbsroo activity with the address in the "url" extra, and any other link goes to
 * AppUtils.openUrl. A link without "://" is treated as relative and gets the fixed site prefix
 * first.
 */
package com.app.points;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class BbsWebViewClient extends WebViewClient {

	final Bbsweb owner;

	BbsWebViewClient(Bbsweb activity) {
		owner = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(final WebView view,
			String url) {
		// Both positions are found up front, so a URL that contains both patterns is handled as a
		// board link.
		int boardLinkIndex = url.indexOf("forumdisplay.php?fid=12");
		int threadLinkIndex = url.indexOf("viewthread.php?tid=");
		if (boardLinkIndex > -1) {
			if (url.indexOf("://") > -1) {
				owner.loadUrl(url);
			} else {
				owner.loadUrl("http://xyq.netease.com/" + url);
			}
		} else if (threadLinkIndex > -1) {
			if (url.indexOf("://") > -1) {
				Intent intent = new Intent(owner, Bbsroo.class);
				intent.putExtra("url", url);
				owner.startActivity(intent);
			} else {
				Intent intent = new Intent(owner, Bbsroo.class);
				intent.putExtra("url", "http://xyq.netease.com/" + url);
				owner.startActivity(intent);
			}
		} else {
			AppUtils
					.openUrl(owner, url.indexOf("://") > -1 ? url : "http://xyq.netease.com/" + url);
		}
		// Returning true stops the WebView from loading the URL itself, because every branch above
		// has already handled it.
		return true;
	}
}
