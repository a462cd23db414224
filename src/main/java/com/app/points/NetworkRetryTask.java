package com.app.points;

import android.widget.Toast;

class NetworkRetryTask implements Runnable {
	final Bbsroo owner;

	NetworkRetryTask(Bbsroo owner){
		super();
		this.owner=owner;
	}
	@Override
	public void run() {
		// Controls are re-enabled whatever the outcome, so the user can retry.
		owner.dismissProgress();

		owner.submitButton.setEnabled(true);
			owner.usernameInput.setEnabled(true);
			owner.passwordInput.setEnabled(true);
			owner.registerButton.setEnabled(true);

		// An exact match gives a generic toast, and text containing the other marker is shown as
		// is. Anything else counts as success.
		if (owner.responseText.equals("网络连接故障")) {
			Toast.makeText(owner, "网络错误", Toast.LENGTH_LONG).show();
		} else
			if (( owner.responseText.indexOf("连接错误") )> -1) {
			Toast.makeText(owner, owner.responseText, Toast.LENGTH_LONG).show();
		} else {
			owner.onRequestSucceeded();
		}



	}
}
