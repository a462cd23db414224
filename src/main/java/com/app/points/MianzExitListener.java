/*
 * Closes the activity when the view this listener is attached to is tapped.
 */
package com.app.points;

import android.view.View;

class MianzExitListener implements View.OnClickListener {
	final Mianz activity;

	MianzExitListener(Mianz activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
