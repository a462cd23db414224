package com.app.points;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of a list alert (root of huz_select_dialog); AlertBuilder sets checkMode.
 */
public class CheckableListView extends ListView {

	public boolean checkMode = true;

	public CheckableListView(Context context) {
		super(context);
	}

	public CheckableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
