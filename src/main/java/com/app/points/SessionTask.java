package com.app.points;

class SessionTask implements Runnable {
	final MegActivity activity;
	private final String url;

	SessionTask(MegActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	public void run() {
		HttpHelper requestor = new HttpHelper();
		activity.sessionId = requestor.post(url, "sid="
				+ activity.cachedUsers[1].replace("sidwap=", "").replace(
						"sidwww=", ""));
		activity.showLoginError();
	}
}
