/*
 * Dialog button handler that closes the activity held in the owning navigation listener's bbsweb
 * field. The button pressed is ignored.
 */
package com.app.points;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
	final ForumNavClickListener owner;

	ExitDialogListener(ForumNavClickListener outer) {
		this.owner = outer;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.bbsweb.finish();
	}
}
