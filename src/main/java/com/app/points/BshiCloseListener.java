/*
 * Finishes the BshiActivity passed to the constructor whenever the view it listens to is clicked.
 */
package com.app.points;

import android.view.View;

class BshiCloseListener implements View.OnClickListener {
		
	final BshiActivity activity;
		
	BshiCloseListener(BshiActivity activity) {
		
		super();

		this.activity = activity;
			
	}
	
	@Override
	public void onClick(View v) {
			
		activity.finish();
		
	}
}
