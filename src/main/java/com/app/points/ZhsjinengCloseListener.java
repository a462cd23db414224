/*
 * Finishes the Zhsjineng activity it holds whenever the view it listens to is clicked.
 */
package com.app.points;

import android.view.View;

class ZhsjinengCloseListener implements View.OnClickListener {

	final Zhsjineng owner;

	ZhsjinengCloseListener(Zhsjineng zhsjineng) {
		owner = zhsjineng;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
