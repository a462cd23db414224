/*
 * Finishes the Zsx activity whenever the view it listens to is clicked.
 */
package com.app.points;

import android.view.View;

class PetCalcCloseListener implements View.OnClickListener {

	final Zsx owner;

	PetCalcCloseListener(Zsx zsx) {
		owner = zsx;
	}

	public void onClick(View v) {
		owner.finish();
	}

}
