/*
 * Switches the Integral held by the OffersDialogClickListener back to points mode when the offers
 * screen closes.
 */
package com.app.points;

import cn.waps.AppListener;

class OffersCloseNotifier extends AppListener {
	final OffersDialogClickListener dialogListener;

	OffersCloseNotifier(OffersDialogClickListener offersDialogClickListener) {
		this.dialogListener = offersDialogClickListener;
	}

	@Override
	public void onOffersClose() {
		dialogListener.integral.showPointsMode();
	}
}
