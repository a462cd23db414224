package com.app.points;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on this machine: Robolectric is its host. Launches the manifest's launcher Activity, lets its
 * timers run, opens each Activity that gets started as Android would, then prints what the last screen shows and
 * writes a PNG of it to target/screen.png. Run by the README's start command (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
		Activity current = open(new Intent(main).setClassName(app, launcher.activityInfo.name));
		long quietSince = System.currentTimeMillis();
		while (System.currentTimeMillis() - quietSince < 3000) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null) {
				current = open(next);
				quietSince = System.currentTimeMillis();
			}
		}
		show(current, "target/screen.png");
		if (current instanceof TabActivity) {
			TabHost host = ((TabActivity) current).getTabHost();
			int shown = host.getCurrentTab();
			// The tab host has no count of its tabs here: step through them until the next one is missing.
			try {
				for (int i = 0; ; i++) {
					host.setCurrentTab(i);
					if (host.getCurrentTab() != i) {
						break;
					}
					System.out.println("[tab] " + shadowOf(shadowOf(host).getCurrentTabSpec()).getIndicatorLabel());
				}
			} catch (IndexOutOfBoundsException end) {
				// past the last tab
			}
			host.setCurrentTab(shown);
			String tag = host.getCurrentTabTag();
			Intent tab = shadowOf(shadowOf(host).getSpecByTag(tag)).getContentAsIntent();
			Activity child = Robolectric.buildActivity(Class.forName(tab.getComponent().getClassName()).asSubclass(Activity.class), tab).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("-- current tab: " + shadowOf(shadowOf(host).getSpecByTag(tag)).getIndicatorLabel());
			show(child, "target/screen-tab.png");
		}
	}

	private static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		System.out.println("== " + cls.getName());
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static void show(Activity activity, String png) throws Exception {
		View root = activity.getWindow().getDecorView();
		System.out.println("== screen: " + activity.getClass().getName());
		printTexts(root);
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== picture: " + png);
	}

	private static void printTexts(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
