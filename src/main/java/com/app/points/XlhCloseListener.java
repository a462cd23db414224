/*
 * Finishes the XlhActivity it holds whenever its view is clicked.
 */
package com.app.points;

import android.view.View;

class XlhCloseListener implements View.OnClickListener {

	final XlhActivity owner;

	XlhCloseListener(XlhActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
