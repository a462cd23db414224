/*
 * Finishes the Fbform activity when the bound view is clicked.
 */
package com.app.points;

import android.view.View;

class FbFormCloseListener implements View.OnClickListener {
	final Fbform form;
	FbFormCloseListener(Fbform f){
		super();
		form=f;
	}
	@Override
	public void onClick(View v) {
		form.finish();
	}

}
