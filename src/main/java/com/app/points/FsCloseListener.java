/*
 * Finishes the Fsactivity screen when the bound view is clicked.
 */
package com.app.points;

import android.view.View;

class FsCloseListener implements View.OnClickListener {
	final Fsactivity form;
	FsCloseListener(Fsactivity f){
		super();
		form=f;
	}
	@Override
	public void onClick(View v) {
		form.finish();
	}
}
