package com.app.points;

/**
 * Fetches the server announcement in the background.
 */
class HostFetchTask implements Runnable {
	HostFetchTask(DoubleTabHost host, String subUrl) {
		this.host = host;
		this.subUrl = subUrl;
	}

	final DoubleTabHost host;
	private final String subUrl;
	@Override
	public void run() {
		try {
			HttpHelper httpHelper=new HttpHelper();
			host.deviceInfo = httpHelper.post(subUrl, "pintai=android13");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The announcement is checked even when the post fails; deviceInfo then keeps its previous value.
		host.showAnnouncement();
	}
}
