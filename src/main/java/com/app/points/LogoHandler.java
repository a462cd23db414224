package com.app.points;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

class LogoHandler extends Handler {

	final Logo activity;

	LogoHandler(Logo logo) {
		this.activity = logo;
	}

	public void handleMessage(android.os.Message msg) {
		if (msg.what == 2) {
			Intent intent = new Intent(activity, DoubleTabHost.class);
			activity.startActivity(intent);
			activity.finish();
		} else {
			activity.copyrightText.setVisibility(View.VISIBLE);
			activity.copyrightText.setAnimation(activity.fadeInAnimation);
			// After 700 ms navigateTask sends message 2, which takes the first branch.
			activity.timer.schedule(activity.navigateTask, 700);
		}
		super.handleMessage(msg);
	}
}
