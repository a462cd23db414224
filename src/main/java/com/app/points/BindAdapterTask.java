/*
 * Binds the activity's loaded history rows to its list view in the jllist layout, showing each
 * row's "text" and "value" entries.
 */
package com.app.points;

import android.widget.SimpleAdapter;

class BindAdapterTask implements Runnable {
	final Mhjljl activity;

	BindAdapterTask(Mhjljl activity) {
		this.activity = activity;
	}

	public void run() {
		// Reads historyList when it runs, so it must run after that list is filled.
		SimpleAdapter adapter = new SimpleAdapter(activity, activity.historyList, R.layout.jllist,
				new String[] { "text", "value" }, new int[] {
						R.id.jllisttext, R.id.jllistvalue, R.id.xwurl,
						R.id.xwfuzhu });
		activity.listView.setAdapter(adapter);
	}
}
