/*
 * Shows a splash screen with the app version on a themed background. It loads the logodh animation
 * into both animation fields and schedules splashTask to run once after 700 ms. navigateTask and
 * the LogoHandler are created here with this activity, but this class neither schedules nor uses
 * them.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动屏幕
 */
public class Logo extends Activity {
	/**
 * 核心代码用来 实现启动页的功能

 */

	RelativeLayout bip;

	TextView versionText;

	TextView copyrightText;

	Animation fadeInAnimation ;

	Animation fadeOutAnimation ;


	final Timer timer = new Timer();


	private TimerTask splashTask;

	TimerTask navigateTask;
	Handler handler = new LogoHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logo);

		versionText = (TextView) findViewById(R.id.logomh2bb);
		versionText.setText("Android V "+AppUtils.appVersion);
		copyrightText = (TextView)findViewById(R.id.logobibei);
		bip = (RelativeLayout)findViewById(R.id.logozhuti);	
		bip.setBackgroundDrawable(getResources().getDrawable(AppUtils.getTops1Drawable(Logo.this)));	
		//加载动画资源
		fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.logodh);
		fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.logodh);

		splashTask = new SplashTask(this);
		navigateTask = new NavigateTask(this);
		// Timer runs splashTask on its own background thread, not the UI thread, so any view
		// change it makes has to reach the UI thread, for example through handler.
		timer.schedule(splashTask, 700);


	}

}
