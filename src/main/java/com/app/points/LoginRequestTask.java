/*
 * Builds a login form from the URL-encoded account and password plus fixed site fields, and posts
 * it with postWithCookies. The reply goes into loginReply: element 0 holds the status text and
 * element 1 the session id. Then it calls cancelProgress.
 */
package com.app.points;

class LoginRequestTask implements Runnable {
	final MegActivity activity;
	private final String url;

	LoginRequestTask(MegActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	public void run() {
		HttpHelper requestor = new HttpHelper();
		String payload = "logname="
				+ AppUtils.urlEncode(activity.mobile.getText().toString()) + "&logpass="
				+ AppUtils.urlEncode(activity.password.getText().toString())
				+ "&siteid=1000&action=login&savesid=0&sid=&backurl=&g=登 录";
		activity.loginReply = requestor.postWithCookies(activity, url,
				payload);
		activity.cancelProgress();
	}
}
