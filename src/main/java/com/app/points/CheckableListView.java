package com.app.points;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of a list alert (root of huz_select_dialog); AlertBuilder copies its
 * recycleOnMeasure flag into recycleOnMeasure.
 */
public class CheckableListView extends ListView {

	public boolean recycleOnMeasure = true;

	public CheckableListView(Context context) {
		super(context);
	}

	public CheckableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
