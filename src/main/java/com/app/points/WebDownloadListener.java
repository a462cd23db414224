package com.app.points;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Downloads started in Llq are handed to the system browser.
 */
class WebDownloadListener implements DownloadListener {
	final Llq llq;

	WebDownloadListener(Llq llq) {
		this.llq = llq;
	}

	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		llq.startActivity(intent);
	}
}
