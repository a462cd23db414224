/*
 * Checks that the account and password are not blank, starts the login request through
 * beginConnect and saves the trimmed account to "id.class".
 */
package com.app.points;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
	final MegActivity activity;

	LoginClickListener(MegActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		AppUtils.hideKeyboard(activity);
		String mobileText = activity.mobile.getText().toString();
		String passwordText = activity.password.getText().toString();
		// Only input that is blank after trimming is rejected. Any other text is accepted as
		// typed.
		if (mobileText.trim().equals("") || passwordText.trim().equals("")) {
			AppUtils.showToast(activity, "帐号密码不能为空");
		} else {
			activity.beginConnect("https://wap.site.example/waplogin.aspx");
			AppUtils.saveTextToFile(activity, "id.class",
					mobileText.trim());
		}
	}
}
