package com.app.points;

class LoadSecondListTask implements Runnable {
	final Mhjljl activity;

	LoadSecondListTask(Mhjljl activity) {
		this.activity = activity;
	}

	public void run() {
		activity.lst = activity.dataBase.getHistoryDescending();
		activity.build();
	}
}
