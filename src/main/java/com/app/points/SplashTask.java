package com.app.points;

import java.util.TimerTask;

/**
 * First splash step: on the timer's thread, asks Logo's handler (message 1) to show the
 * copyright line and schedule the next step.
 */
class SplashTask extends TimerTask {

	final Logo activity;

	SplashTask(Logo activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.sendEmptyMessage(1);
	}
}
