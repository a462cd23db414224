/*
 * Fetches url by a POST with an empty body through HttpHelper and stores the reply in owner.html.
 * It then calls postContent and dismisses the progress dialog.
 */
package com.app.points;

class XlhLoadTask implements Runnable {

	final XlhActivity owner;
	private final String url;

	XlhLoadTask(XlhActivity activity, String url) {
		owner = activity;
		this.url = url;
	}

	public void run() {
		try {
			HttpHelper httpHelper = new HttpHelper();
			owner.html = httpHelper.post(url, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached even when the request failed, so postContent sees whatever html already held.
		owner.postContent();
		owner.progressDialog.dismiss();
	}
}
