/*
 * Shared click handler for the three dialog buttons. It sends a copy of the clicked button's
 * stored message, if there is one, and then always posts message 1 with the dialog interface to
 * the controller's handler.
 */
package com.app.points;

import android.os.Message;
import android.view.View;

class AlertButtonListener implements View.OnClickListener{
	final AlertController c;
	AlertButtonListener(AlertController controller){
		super();
		c=controller;
	}
	
	
	@Override
	public void onClick(View v) {
		Message m = null;
		if (v == c.positiveButton && c.positiveButtonMessage != null) {
			// Copied so that the stored template can be sent again on later clicks.
			m = Message.obtain(c.positiveButtonMessage);
		} else if (v == c.negativeButton && c.negativeButtonMessage != null) {
			m = Message.obtain(c.negativeButtonMessage);
		} else if (v == c.neutralButton && c.neutralButtonMessage != null) {
			m = Message.obtain(c.neutralButtonMessage);
		}
		if (m != null) {
			m.sendToTarget();
		}

		// Then notify the dialog's handler with message 1
		c.mHandler
				.obtainMessage(1,c.mDialogInterface)
				.sendToTarget();
	}
	
}
