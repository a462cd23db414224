package com.app.points;

import android.view.View;

class CultivationResultCloseListener implements View.OnClickListener {

	final Xiulianxiaoguo owner;

	CultivationResultCloseListener(Xiulianxiaoguo activity) {
		owner = activity;
	}

	/**
	 * Closes the Xiulianxiaoguo screen and does nothing else.
	 */
	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
