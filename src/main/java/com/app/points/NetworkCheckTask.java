package com.app.points;

/**
 * Reports a network failure or writes the flag file.
 */
class NetworkCheckTask implements Runnable {
	NetworkCheckTask(DoubleTabHost host) {
		this.host = host;
	}

	final DoubleTabHost host;
	@Override
	public void run() {
		if (host.deviceReply.equals("网络连接故障")) {
			AppUtils.showToast(host, "网络不给力");
		}else{
			// The flag file gets "1" only when the network-fault text was not returned.
			AppUtils.saveTextToFile(host,"mobile.lsw", "1");
		}

	}

}
