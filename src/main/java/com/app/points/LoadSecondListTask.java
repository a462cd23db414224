/*
 * Replaces historyList with the rows from getHistoryDescending, then calls build to show them.
 */
package com.app.points;

class LoadSecondListTask implements Runnable {
	final Mhjljl activity;

	LoadSecondListTask(Mhjljl activity) {
		this.activity = activity;
	}

	public void run() {
		activity.historyList = activity.dataBase.getHistoryDescending();
		activity.build();
	}
}
