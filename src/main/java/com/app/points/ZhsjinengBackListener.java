/*
 * Finishes the Zhsjineng activity it holds whenever its view is clicked.
 */
package com.app.points;

import android.view.View;

class ZhsjinengBackListener implements View.OnClickListener {

	final Zhsjineng owner;

	ZhsjinengBackListener(Zhsjineng zhsjineng) {
		owner = zhsjineng;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
