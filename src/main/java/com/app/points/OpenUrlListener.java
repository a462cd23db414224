/*
 * Dialog handler that passes a stored address to the system with ACTION_VIEW so an outside app can
 * open it. It uses the web client's activity as context.
 */
package com.app.points;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUrlListener implements DialogInterface.OnClickListener {
	final WebUrlClient client;
	private final String url;

	OpenUrlListener(WebUrlClient outer, String url) {
		this.client = outer;
		this.url = url;
	}

	public void onClick(DialogInterface dialog, int which) {
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
		client.activity.startActivity(intent);
	}
}
