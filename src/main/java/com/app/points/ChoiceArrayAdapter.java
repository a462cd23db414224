package com.app.points;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Multi-choice items of a list alert; rows preset in checkedItems show checked.
 */
class ChoiceArrayAdapter extends ArrayAdapter<CharSequence> {

	final AlertBuilder builder;

	final CheckableListView listView;

	ChoiceArrayAdapter(AlertBuilder builder, Context context, int resource, int textViewResourceId,
			CharSequence[] objects, CheckableListView listView) {
		super(context, resource, textViewResourceId, objects);
		this.builder = builder;
		this.listView = listView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		if (builder.checkedItems != null && builder.checkedItems[position]) {
			listView.setItemChecked(position, true);
		}
		return view;
	}
}
