/*
 * Posts the session id from loginReply[1], with its "sidwap=" or "sidwww=" prefix removed, and
 * stores the reply in sid. It then calls showMsg, so it needs a finished login.
 */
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
		activity.sid = requestor.post(url, "sid="
				+ activity.loginReply[1].replace("sidwap=", "").replace(
						"sidwww=", ""));
		activity.showMsg();
	}
}
