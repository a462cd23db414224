/*
 * Calls finish() on the Bzhsjn activity it was built with each time a click arrives.
 */
package com.app.points;

import android.view.View;

class BzhsjnCloseListener implements View.OnClickListener {
	
	final Bzhsjn activity;
	
	BzhsjnCloseListener(Bzhsjn activity) {
		
		this.activity = activity;
		
	}
	
	@Override
	public void onClick(View v) {
		
		activity.finish();
		
	}

}
