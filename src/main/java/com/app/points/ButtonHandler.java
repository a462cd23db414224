package com.app.points;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Delivers an alert's button clicks (what = button id, obj = its listener) and closes the dialog
 * (what = 1, obj = the dialog).
 */
class ButtonHandler extends Handler {

	private final WeakReference<DialogInterface> dialog;

	ButtonHandler(DialogInterface dialog) {
		this.dialog = new WeakReference<DialogInterface>(dialog);
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case DialogInterface.BUTTON_POSITIVE:
		case DialogInterface.BUTTON_NEGATIVE:
		case DialogInterface.BUTTON_NEUTRAL:
			((DialogInterface.OnClickListener) msg.obj).onClick(dialog.get(), msg.what);
			break;
		case 1:
			((DialogInterface) msg.obj).dismiss();
			break;
		}
	}
}
