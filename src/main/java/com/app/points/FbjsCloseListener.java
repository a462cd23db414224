/*
 * Finishes the Fbjs activity when the bound view is clicked.
 */
package com.app.points;

import android.view.View;

class FbjsCloseListener implements View.OnClickListener {
	final Fbjs form;
	FbjsCloseListener(Fbjs activity){
		super();
		form=activity;
	}
	@Override
	public void onClick(View view){
		form.finish();
	}
}
