/*
 * Finishes the ZfActivity it was built with whenever its view is clicked.
 */
package com.app.points;

import android.view.View;

class ZfCloseListener implements View.OnClickListener {

	final ZfActivity owner;

	ZfCloseListener(ZfActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
