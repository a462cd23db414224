/*
 * Posts params to url and stores the reply in activity.reply. On any exception it stores a fixed
 * failure message instead.
 */
package com.app.points;

class FetchTask implements Runnable {
	final Message activity;
	private final String url;
	private final String params;

	FetchTask(Message activity, String url, String params) {
		this.activity = activity;
		this.url = url;
		this.params = params;
	}

	public void run() {
		try {
			HttpHelper requestor = new HttpHelper();
			activity.reply = requestor.post(url, params);
		} catch (Exception e) {
			e.printStackTrace();
			activity.reply = "获取返回数据失败";
		}
		// Runs after success and after failure alike, so the reply is always shown and the
		// progress dialog always closes.
		activity.showReply();
		activity.progressDialog.dismiss();
	}
}
