/*
 * Closes the activity when the view this listener is attached to is tapped.
 */
package com.app.points;

import android.view.View;

class MpCloseListener implements View.OnClickListener {
	final MpActivity activity;

	MpCloseListener(MpActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
