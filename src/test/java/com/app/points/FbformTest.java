/*
 * Opens the 法宝 screen through the tools grid, picks an entry in its title spinner and checks the
 * HTML page its WebView receives, then checks that the back button closes the screen.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.Spinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** 法宝 pages: the title spinner picks the level's asset page under fbcq/. */
@RunWith(RobolectricTestRunner.class)
public class FbformTest {

	@Test
	public void spinnerLoadsLevelPage() {
		Fbform a = CalcNav.open(R.id.gjfbjs, Fbform.class);
		Spinner spinner = (Spinner) a.findViewById(R.id.jqsp);
		assertEquals(5, spinner.getCount());
		// Position 3 is the fourth of the five entries, and the assertion below expects its page
		// to carry the heading 三级法宝.
		spinner.setSelection(3);
		// Spinner selection callbacks are posted to the main looper, so the looper must be idled
		// before the WebView has received the page.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) a.findViewById(R.id.fbformweb)).getLastLoadDataWithBaseURL();
		// The page is loaded as data with the fbcq asset folder as its base, so relative links and
		// images inside it resolve there.
		assertEquals("file:///android_asset/fbcq/", page.baseUrl);
		assertTrue(page.data.contains("<h3>三级法宝</h3>"));
		a.findViewById(R.id.jqfhbutton).performClick();
		assertTrue(a.isFinishing());
	}
}
