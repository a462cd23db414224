/*
 * Closes the activity when the view this listener is attached to is tapped.
 */
package com.app.points;

import android.view.View;

class JljlCloseListener implements View.OnClickListener {
	final Mhjljl activity;

	JljlCloseListener(Mhjljl activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
