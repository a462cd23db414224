package com.app.points;

/**
 * Loads the forum page in the background and hands it to the activity.
 */
class BbsFetchTask implements Runnable {

	BbsFetchTask(Bbsroo owner, String portalUrl) {
		this.owner = owner;
		this.portalUrl = portalUrl;
	}

	final Bbsroo owner;
	private final String portalUrl;
	@Override
	public void run() {
		try {
			owner.pageHtml=HttpHelper.httpGet(portalUrl);
			owner.pageUrl=portalUrl;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// showPage runs even when the request throws; pageHtml and pageUrl then keep their
		// previous values.
		owner.showPage();
	}
}
