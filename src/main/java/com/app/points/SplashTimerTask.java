package com.app.points;

import java.util.TimerTask;

/**
 * Ends GGlogo's splash: on the timer's thread, sends a message to its handler.
 */
class SplashTimerTask extends TimerTask {

	final GGlogo activity;

	SplashTimerTask(GGlogo activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.sendEmptyMessage(0);
	}
}
