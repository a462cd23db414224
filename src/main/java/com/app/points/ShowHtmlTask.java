/*
 * Shows the server reply as a toast with its HTML markup turned into plain text, then closes the
 * activity.
 */
package com.app.points;

import android.text.Html;

class ShowHtmlTask implements Runnable {
	final Message activity;

	ShowHtmlTask(Message activity) {
		this.activity = activity;
	}

	public void run() {
		AppUtils.showToast(activity, Html.fromHtml(activity.reply).toString());
		activity.finish();
	}
}
