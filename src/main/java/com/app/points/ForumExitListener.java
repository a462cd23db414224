/*
 * Dialog button handler that closes the activity held in the owning navigation listener's bbsweb
 * field, whichever button was pressed.
 */
package com.app.points;

import android.content.DialogInterface;

class ForumExitListener implements DialogInterface.OnClickListener {
	final ForumNavClickListener owner;

	ForumExitListener(ForumNavClickListener outer) {
		this.owner = outer;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.bbsweb.finish();
	}
}
