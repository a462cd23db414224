package com.app.points;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Spinner;
import org.robolectric.shadows.ShadowWebView;

/** Test helper for the guide screens: opens them the way the tools grid does and reads their pages. */
final class GuidesNav {
	private GuidesNav() {
	}

	/** Clicks the grid entry on NormalActivity and starts the Activity its intent names. */
	static <T extends Activity> T open(int gridId, Class<T> expected) {
		T screen = CalcNav.open(gridId, expected);
		idle();
		return screen;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void select(Activity a, int spinnerId, int position) {
		((Spinner) a.findViewById(spinnerId)).setSelection(position);
		idle();
	}

	/** Base URL and HTML last given to loadDataWithBaseURL. */
	static String page(Activity a, int webId) {
		ShadowWebView.LoadDataWithBaseURL d = shadowOf((WebView) a.findViewById(webId)).getLastLoadDataWithBaseURL();
		return d.baseUrl + " " + d.data;
	}
}
