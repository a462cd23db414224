package com.app.points;

class XlhLoadTask implements Runnable {

	final XlhActivity owner;
	private final String html;

	XlhLoadTask(XlhActivity activity, String url) {
		owner = activity;
		html = url;
	}

	/**
	 * When the post fails, owner.html keeps its previous value, but the page is still displayed
	 * and the dialog dismissed.
	 */
	public void run() {
		try {
			HttpHelper httpHelper = new HttpHelper();
			owner.html = httpHelper.post(html, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		owner.postContent();
		owner.progressDialog.dismiss();
	}
}
