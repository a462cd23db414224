/*
 * Fills historyList with the rows from getHistory, then calls build to show them.
 */
package com.app.points;

class LoadFirstListTask implements Runnable {
	final Mhjljl activity;

	LoadFirstListTask(Mhjljl activity) {
		this.activity = activity;
	}

	public void run() {
		activity.historyList = activity.dataBase.getHistory();
		activity.build();
	}
}
