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
				+ activity.mobileInput.getText().toString() + "&logpass="
				+ activity.passwordInput.getText().toString()
				+ "&siteid=1000&action=login&savesid=0&sid=&backurl=&g=登 录";
		activity.cachedUsers = requestor.postWithCookies(activity, url,
				payload);
		activity.dismissDialog();
	}
}
