/*
 * Validates and submits feedback. The content must not be blank after trimming, and then the
 * contact and content are posted through the activity's beginConnect.
 */
package com.app.points;

import android.view.View;

class SendMessageListener implements View.OnClickListener {
	final Message activity;

	SendMessageListener(Message activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// 判断反馈内容是否为空
		String contentString = activity.contentInput.getText().toString();
		if (contentString.trim().equals("")) {
			AppUtils.showToast(activity, "内容不能为空哦！");
		} else {
			String callString = activity.contactInput.getText().toString();
			// Appends the device model and AppUtils.appVersion to the content to form the title
			// field.
			String subjectString = activity.contentInput.getText().toString()
					+ "（发布来自：" + android.os.Build.MODEL + "版本号："
					+ AppUtils.appVersion + "）";
			// URL-encodes each user value so that characters such as & or = inside it cannot split
			// the form fields.
			String formString = "call=" + AppUtils.urlEncode(callString) + "&title="
					+ AppUtils.urlEncode(subjectString) + "&submit=提交建议";
			// 提交反馈
			activity.beginConnect("http://site.example/xyqbox/add.php", formString);
		}
	}
}
