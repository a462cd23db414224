/*
 * Finishes the Zqcz activity whenever the view it listens to is clicked.
 */
package com.app.points;

import android.view.View;

class ZqczCloseListener implements View.OnClickListener {

	final Zqcz owner;

	ZqczCloseListener(Zqcz zqcz) {
		owner = zqcz;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
