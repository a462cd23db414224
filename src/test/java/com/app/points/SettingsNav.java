package com.app.points;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The ways into the 精灵 and 设置 tabs' screens, as the app opens them (tests of those screens share them). */
final class SettingsNav {

	static DoubleTabHost host;

	/** Tab i's screen (2 = 精灵, 3 = 设置), built from the intent the tab host gives it. */
	static Activity tab(int i) throws Exception {
		host = Robolectric.buildActivity(DoubleTabHost.class).setup().get();
		Intent intent = shadowOf(StartTest.spec(host.getTabHost(), i)).getContentAsIntent();
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity a = Robolectric.buildActivity(cls, intent).setup().get();
		idle();
		return a;
	}

	/** Clicks view id on a, then opens the Activity that was started, as Android would. */
	static Activity click(Activity a, int id) throws Exception {
		a.findViewById(id).performClick();
		return next();
	}

	static Activity next() throws Exception {
		idle();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertTrue("nothing was started", next != null);
		Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		Activity b = Robolectric.buildActivity(cls, next).setup().get();
		idle();
		return b;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs posted work until c holds (background threads post their results), at most 15 s. */
	static void waitUntil(BooleanSupplier c) throws Exception {
		for (int i = 0; i < 300 && !c.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
		assertTrue("timed out", c.getAsBoolean());
	}

	/** A file of the server stand-in's store (stubs/server/data/), as text: what it serves or, under run/, recorded. */
	static String served(String name) throws Exception {
		return new String(Files.readAllBytes(Paths.get("stubs/server/data/" + name)), StandardCharsets.UTF_8);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
