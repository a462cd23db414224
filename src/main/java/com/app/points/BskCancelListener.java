/*
 * Click listener that calls finish() on its BskActivity, whatever view fired the click.
 */
package com.app.points;

import android.view.View;

class BskCancelListener implements View.OnClickListener {

	final BskActivity activity;
			
	BskCancelListener(BskActivity activity) {
		
		super();

		this.activity = activity;
			
	}
	
	@Override
	public void onClick(View v) {
		
		activity.finish();
		
	}
}
