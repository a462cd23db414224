/*
 * Opens the in-app browser screen Llq on a fixed page address, passed in the "ls" extra.
 */
package com.app.points;

import android.content.Intent;
import android.view.View;

class OpenWebClickListener implements View.OnClickListener {
	final Mianz activity;

	OpenWebClickListener(Mianz activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(activity, Llq.class);
		intent.putExtra("ls", "http://site.example/xyqbox/gxrz.php");
		activity.startActivity(intent);
	}
}
