package com.app.points;

import java.util.TimerTask;

/**
 * Last splash step: asks Logo's handler (message 2) to open the main tabs.
 */
class NavigateTask extends TimerTask {

	final Logo activity;

	NavigateTask(Logo activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.sendEmptyMessage(2);
	}
}
