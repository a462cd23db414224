/*
 * Loads owner.html into the xlhweb WebView with GB2312 as the default text encoding, then shows a
 * tip toast.
 */
package com.app.points;

class XlhPageLoader implements Runnable {

	final XlhActivity owner;

	XlhPageLoader(XlhActivity activity) {
		owner = activity;
	}

	public void run() {
		owner.xlhweb.getSettings().setDefaultTextEncodingName("GB2312");
		owner.xlhweb.loadDataWithBaseURL("", owner.html,
				"text/html", "utf-8", "");
		AppUtils
				.showToast(
						owner,
						"提示:如果你选择的序列号已经被使用，请更换另一个，或点击[设置>反馈]留下联系方式");
	}
}
