/*
 * Calls AppUtils.openQqCustomerService to open customer service. When that returns false, it shows
 * a toast saying the needed app is missing or too old.
 */
package com.app.points;

import android.view.View;

class CheckQqClickListener implements View.OnClickListener {
	final Mianz activity;

	CheckQqClickListener(Mianz activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (!AppUtils.openQqCustomerService(activity)) {
			AppUtils.showToast(activity, "您没有安装手机QQ或者版本不支持！");
		}
	}
}
