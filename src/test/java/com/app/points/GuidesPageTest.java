/*
 * Opens each screen that uses the gjtop title bar from the tools grid and checks its title text
 * and the HTML last handed to its WebView. Pages are matched by an h3 heading, so a test depends
 * only on the heading and not on the rest of the page. Screens with their own controls are driven
 * through buttons, menu items or a search by label, and the page is checked again after each
 * switch.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import app.content.HtmlStrings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gjtop guide screens: title bar, the asset page they show and their own switches. */
@RunWith(RobolectricTestRunner.class)
public class GuidesPageTest {

	/**
	 * Reads the title bar text that every gjtop screen shares.
	 */
	private static String title(Activity a) {
		return ((TextView) a.findViewById(R.id.topbacktext)).getText().toString();
	}

	/**
	 * Checks the title bar, then that the page's HTML holds the topic as an h3 heading. The whole
	 * page serves as the failure message, so a mismatch shows what was loaded.
	 */
	private static void assertShows(Activity a, String title, int webId, String topic) {
		assertEquals(title, title(a));
		String page = GuidesNav.page(a, webId);
		assertTrue(page, page.contains("<h3>" + topic + "</h3>"));
	}

	@Test
	public void singlePageScreensShowTheirPageAndBackCloses() {
		Activity bz = GuidesNav.open(R.id.gjzhsjn, Bzhsjn.class);
		assertShows(bz, "召唤兽技能查询", R.id.bzhsweb, "召唤兽技能查询");
		Activity tj = GuidesNav.open(R.id.gjtejichaxun, TJActivity.class);
		assertShows(tj, "装备特技介绍", R.id.tjweb, "装备特技介绍");
		Activity nd = GuidesNav.open(R.id.gjndjs, Zxnews.class);
		assertShows(nd, "内丹效果介绍", R.id.webm, "内丹效果介绍");
		// Pressing back in the title bar finishes the screen; only the last of the three screens
		// is checked.
		nd.findViewById(R.id.topbackbutton).performClick();
		assertTrue(nd.isFinishing());
	}

	@Test
	public void zhsjinengSwitchesByButtonAndMenu() {
		Zhsjineng a = GuidesNav.open(R.id.gjjinengchaxun, Zhsjineng.class);
		assertShows(a, "召唤兽技能查询", R.id.zhsweb, "低级技能");
		a.findViewById(R.id.zhs_g).performClick();
		assertShows(a, "召唤兽技能查询", R.id.zhsweb, "高级技能");
		// Menu item zhsmdjn must bring back the low-level page after the button has moved to the
		// high-level one.
		shadowOf(a).clickMenuItem(R.id.zhsmdjn);
		assertShows(a, "召唤兽技能查询", R.id.zhsweb, "低级技能");
	}

	@Test
	public void mpActivitySwitchesTablesAndLoadsSect() {
		MpActivity a = GuidesNav.open(R.id.gjswmp, MpActivity.class);
		// Picking the mozu group must show only its table and hide the other two. mpycdf is then
		// one sect button inside that table.
		a.findViewById(R.id.mpmozu).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.mzmp).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.rzmp).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.xzmp).getVisibility());
		a.findViewById(R.id.mpycdf).performClick();
		assertShows(a, "十五门派介绍", R.id.mpxianshi, "阴曹地府门派介绍");
	}

	@Test
	public void bskActivityHasTwoModes() {
		// One activity class serves two grid entries, so each opening is checked for its own title
		// and page.
		assertShows(GuidesNav.open(R.id.gjbsk, BskActivity.class), "怪物卡片", R.id.bsknr, "怪物卡片");
		assertShows(GuidesNav.open(R.id.gjjqjn, BskActivity.class), "剧情技能介绍", R.id.bsknr, "剧情技能介绍");
	}

	@Test
	public void zfActivityShowsFormationPictureAndPage() {
		ZfActivity a = GuidesNav.open(R.id.gjzfjs, ZfActivity.class);
		assertShows(a, "阵法效果", R.id.zf_web, "普通阵");
		// The test reaches the formation buttons by their labels rather than by view ids.
		clickLabel(a, "天覆阵");
		assertShows(a, "阵法效果", R.id.zf_web, "天覆阵");
		// The picture must be a decoded bitmap; the cast fails if the image view holds any other
		// kind of drawable.
		assertNotNull(((BitmapDrawable) ((ImageView) a.findViewById(R.id.zf_img)).getDrawable()).getBitmap());
	}

	@Test
	public void lssxActivityShowsTablesThenNotesFromMenu() {
		LssxActivity a = GuidesNav.open(R.id.gjlssx, LssxActivity.class);
		assertEquals("灵饰介绍", title(a));
		// The first page is a bold hint followed by the ornament table, compared in full against
		// the shared HTML string.
		assertEquals("<b>点击菜单可查询效果解析</b>" + HtmlStrings.ornamentTableHtml, shadowOf(a.webView).getLastLoadDataWithBaseURL().data);
		shadowOf(a).clickMenuItem(R.id.lsm_xgjx);
		assertEquals(HtmlStrings.attributeNotesHtml, shadowOf(a.webView).getLastLoadDataWithBaseURL().data);
	}

	private static void clickLabel(Activity a, String label) {
		// Searches only the touchable views under the content root, and the first button whose
		// text matches is clicked.
		for (View v : a.findViewById(android.R.id.content).getTouchables()) {
			if (v instanceof Button && label.equals(((Button) v).getText().toString())) {
				v.performClick();
				return;
			}
		}
		// Failing here names the missing label instead of failing later with a null pointer.
		throw new AssertionError("no button " + label);
	}
}
