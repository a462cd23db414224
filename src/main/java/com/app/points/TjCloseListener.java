/*
 * Finishes the TJActivity it was built with whenever its view is clicked.
 */
package com.app.points;

import android.view.View;

class TjCloseListener implements View.OnClickListener {

	final TJActivity owner;

	TjCloseListener(TJActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
