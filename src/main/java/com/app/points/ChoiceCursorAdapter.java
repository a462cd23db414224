package com.app.points;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

/**
 * Multi-choice rows of a list alert from a cursor: label from labelColumn, checked when
 * checkedColumn is 1.
 */
class ChoiceCursorAdapter extends CursorAdapter {

	final AlertBuilder builder;

	final CheckableListView listView;

	private final int labelIndex;

	private final int checkedIndex;

	ChoiceCursorAdapter(AlertBuilder builder, Context context, Cursor c, boolean autoRequery,
			CheckableListView listView) {
		super(context, c, autoRequery);
		this.builder = builder;
		this.listView = listView;
		labelIndex = c.getColumnIndexOrThrow(builder.labelColumn);
		checkedIndex = c.getColumnIndexOrThrow(builder.checkedColumn);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		((CheckedTextView) view.findViewById(android.R.id.text1)).setText(cursor.getString(labelIndex));
		listView.setItemChecked(cursor.getPosition(), cursor.getInt(checkedIndex) == 1);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return builder.inflater.inflate(R.layout.huz_select_dialog_multichoice, parent, false);
	}
}
