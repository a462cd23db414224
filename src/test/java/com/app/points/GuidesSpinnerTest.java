/*
 * Opens each guide that uses the jqtop spinner and checks that choosing an entry loads the right
 * page into its WebView. Most screens load HTML as data with an asset folder as the base URL, and
 * the assertion checks that base together with an h3 heading. The dungeon guide instead loads a
 * numbered asset file by URL.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jqtop guide screens: a spinner entry picks the asset page shown in the WebView. */
@RunWith(RobolectricTestRunner.class)
public class GuidesSpinnerTest {

	private static void assertPage(Activity a, int webId, String base, String topic) {
		String page = GuidesNav.page(a, webId);
		assertTrue(page, page.startsWith(base + " ") && page.contains("<h3>" + topic + "</h3>"));
	}

	@Test
	public void juqingShowsChosenStoryAndBackCloses() {
		Juqing a = GuidesNav.open(R.id.gjjuqing, Juqing.class);
		// Before any selection, the screen is expected to show the guide's notes page.
		assertPage(a, R.id.jqweb, "file:///android_asset/juqing/", "剧情攻略说明");
		GuidesNav.select(a, R.id.jqsp, 1);
		assertPage(a, R.id.jqweb, "file:///android_asset/juqing/", "25-玄奘的身世");
		a.findViewById(R.id.jqfhbutton).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void fbenLoadsDungeonPagesIncludingItsSixteenth() throws Exception {
		Fben a = GuidesNav.open(R.id.gjfuben, Fben.class);
		GuidesNav.select(a, R.id.jqsp, 3);
		// The dungeon guide loads fb/position.html by URL, so position 3 maps to fb/3.html.
		assertEquals("file:///android_asset/fb/3.html", shadowOf((WebView) a.findViewById(R.id.fbweb)).getLastLoadedUrl());
		GuidesNav.select(a, R.id.jqsp, 16);
		assertEquals("file:///android_asset/fb/16.html", shadowOf((WebView) a.findViewById(R.id.fbweb)).getLastLoadedUrl());
		// The asset's text must contain the spinner label at index 16, which ties the page to its
		// entry.
		assertTrue(AppUtils.readAssetText(a, "fb/16.html").contains(a.items[16]));
	}

	@Test
	public void fsactivityShowsSectStones() {
		Fsactivity a = GuidesNav.open(R.id.gjfushi, Fsactivity.class);
		assertPage(a, R.id.gjfsweb, "file:///android_asset/fs/", "符石组合说明");
		GuidesNav.select(a, R.id.jqsp, 2);
		assertPage(a, R.id.gjfsweb, "file:///android_asset/fs/", "大唐官府符石组合");
	}

	@Test
	public void dzoShowsForgingPage() {
		Dzo a = GuidesNav.open(R.id.gjdazao, Dzo.class);
		assertPage(a, R.id.dzoweb, "file:///android_asset/dazao/", "打造说明");
		GuidesNav.select(a, R.id.jqsp, 1);
		assertPage(a, R.id.dzoweb, "file:///android_asset/dazao/", "武器打造");
	}

	@Test
	public void sqrwShowsArtifactQuest() {
		Sqrw a = GuidesNav.open(R.id.gjshenqi, Sqrw.class);
		// Position 4 is expected to load the 昆仑镜之忆 quest page from the shenqi folder.
		GuidesNav.select(a, R.id.jqsp, 4);
		assertPage(a, R.id.sqrwweb, "file:///android_asset/shenqi/", "昆仑镜之忆");
	}
}
