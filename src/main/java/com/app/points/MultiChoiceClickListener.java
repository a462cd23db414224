/*
 * Keeps a multi-choice alert's record of checked items in step with its list: each item click
 * reads that item's checked state from the list, stores it by position and passes it to the
 * builder's multi-choice listener along with the dialog's interface.
 */
package com.app.points;

import android.view.View;
import android.widget.AdapterView;

/**
 * An item click of a multi-choice alert: records the new state and tells the listener.
 */
class MultiChoiceClickListener implements AdapterView.OnItemClickListener {

	final AlertBuilder builder;

	final CheckableListView listView;

	final AlertController dialog;

	MultiChoiceClickListener(AlertBuilder builder, CheckableListView listView, AlertController dialog) {
		this.builder = builder;
		this.listView = listView;
		this.dialog = dialog;
	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		boolean checked = listView.isItemChecked(position);
		// Without a checkedItems array the state is only reported; with one, position indexes it
		// directly.
		if (builder.checkedItems != null) {
			builder.checkedItems[position] = checked;
		}
		builder.multiChoiceListener.onClick(dialog.mDialogInterface, position, checked);
	}
}
