/*
 * Checks the login reply, showing a toast for an unknown account or a wrong password. On success
 * it saves the session id, stripped of its prefix, to "sid.class" and starts the check request.
 */
package com.app.points;

class LoginResultTask implements Runnable {
	final MegActivity activity;

	LoginResultTask(MegActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.dialog.dismiss();
		// 判断是否登录成功
		if (activity.loginReply[0].indexOf("用户ID/用户名/手机号码不存") > -1) {
			AppUtils.showToast(activity, "用户ID/用户名/手机号码不存在");
		} else if (activity.loginReply[0].indexOf("密码错误") > -1) {
			AppUtils.showToast(activity, "密码错误");
		} else if (activity.loginReply[0].indexOf("登录成功") > -1) {
			AppUtils.saveTextToFile(activity, "sid.class",
					activity.loginReply[1].replace("sidwap=", "")
							.replace("sidwww=", ""));
			activity.beginCheck("http://www.site.example/wapindex.aspx?classid=290");
		}
	}
}
