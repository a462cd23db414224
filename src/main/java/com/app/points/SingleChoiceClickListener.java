package com.app.points;

import android.view.View;
import android.widget.AdapterView;

/**
 * An item click of a list alert: tells the item listener; plain lists close the dialog.
 */
class SingleChoiceClickListener implements AdapterView.OnItemClickListener {

	final AlertBuilder builder;

	final AlertController dialog;

	SingleChoiceClickListener(AlertBuilder builder, AlertController dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		builder.itemClickListener.onClick(dialog.mDialogInterface, position);
		if (!builder.singleChoice) {
			dialog.mDialogInterface.dismiss();
		}
	}
}
