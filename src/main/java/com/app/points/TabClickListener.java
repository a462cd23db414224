/*
 * Moves the shared static view pager to the page that matches the tapped tab.
 */
package com.app.points;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final PageActivity activity;

	TabClickListener(PageActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (v == activity.chatTab) {
			PageActivity.viewPager.setCurrentItem(0);
		} else if (v == activity.contactsTab) {
			// Page numbers do not follow field order: contactsTab opens page 2 and friendTab opens
			// page 1.
			PageActivity.viewPager.setCurrentItem(2);
		} else if (v == activity.friendTab) {
			PageActivity.viewPager.setCurrentItem(1);
		} else if (v == activity.unfinishedTab) {
			PageActivity.viewPager.setCurrentItem(3);
		}
	}
}
