/*
 * Handles any message, whatever its contents, by starting AppWall and then finishing this splash
 * activity, so going back does not return to it.
 */
package com.app.points;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.AppWall;

class SplashHandler extends Handler {
	final GGlogo activity;
	SplashHandler(GGlogo gglogo){
		super();
		activity=gglogo;
	}
	@Override
	public void handleMessage(Message msg) {
		Intent mainIntent = new Intent(activity, AppWall.class);
		activity.startActivity(mainIntent);
		activity.finish();
		super.handleMessage(msg);
	}
}
