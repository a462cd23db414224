package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Test helper for the calculators: opens them from the tools grid, fills fields, clicks and reads. */
final class CalcNav {
	private CalcNav() {
	}

	/** Clicks the grid entry on NormalActivity and starts the Activity its intent names. */
	static <T extends Activity> T open(int gridId, Class<T> expected) {
		NormalActivity grid = Robolectric.buildActivity(NormalActivity.class).setup().get();
		grid.findViewById(gridId).performClick();
		Intent next = shadowOf(grid).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	/** Types into the fields given as id, text, id, text, ... */
	static void type(Activity a, Object... idText) {
		for (int i = 0; i < idText.length; i += 2) {
			((TextView) a.findViewById((Integer) idText[i])).setText((String) idText[i + 1]);
		}
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
