/*
 * Finishes the XlhActivity when the dialog it listens to is cancelled.
 */
package com.app.points;

import android.content.DialogInterface;

class XlhCancelListener implements DialogInterface.OnCancelListener {

	final XlhActivity owner;

	XlhCancelListener(XlhActivity activity) {
		owner = activity;
	}

	public void onCancel(DialogInterface di) {
		owner.finish();
	}

}
