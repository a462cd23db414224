/*
 * Closes the activity when the view this listener is attached to is tapped.
 */
package com.app.points;

import android.view.View;

class LssxCloseListener implements View.OnClickListener {
	final LssxActivity activity;

	LssxCloseListener(LssxActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
