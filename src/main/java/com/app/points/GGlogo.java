package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import cn.waps.AppConnect;

import java.util.Timer;
import java.util.TimerTask;

public class GGlogo extends Activity {
	Handler handler = new SplashHandler(this); // 定义handler

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gglogo);
		AppConnect.getInstance(this);
		AppConnect.getInstance(this).initAdInfo(); // 初始化广告信息

		splashTask = new SplashTimerTask(this);
		// The task runs once, about one second later, on the Timer's own background thread rather
		// than the UI thread.
		timer.schedule(splashTask, 1000);
	}

	private final Timer timer = new Timer();
	private TimerTask splashTask;

	@Override
	protected void onDestroy() {
		// Ends the timer's thread; a splash destroyed before its task ran is made again with its own.
		timer.cancel();
		super.onDestroy();
	}

}
