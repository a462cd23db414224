/*
 * Checks the tools grid NormalActivity. A table pairs each entry's view id with the screen it must
 * start; clicking through the table checks the component of each started intent and the extras
 * some entries add. A second test clicks the four section headers and checks that at most one
 * submenu is visible at a time.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tools grid (工具 tab): every entry opens its screen, the four headers act as an accordion. */
@RunWith(RobolectricTestRunner.class)
public class NormalActivityTest {

	@Test
	public void eachEntryOpensItsScreen() {
		// Pairs of a view id followed by its target class, so the loop steps by two.
		Object[] entries = { R.id.gjjianyan, Jyform.class, R.id.gjxiulian, Xinwen.class, R.id.gjjingmai, MainActivity.class,
				R.id.gjzhuanmenpai, Menpai.class, R.id.gjjuqing, Juqing.class, R.id.gjfuben, Fben.class, R.id.gjfushi, Fsactivity.class,
				R.id.gjbangpaijineng, Bpjineng.class, R.id.gjxiulianxiaoguo, Xiulianxiaoguo.class, R.id.gjshuxingdian, Renwusxd.class,
				R.id.gjfabaojisuan, Fbjs.class, R.id.gjkeju, Keju.class, R.id.gjboyjisuan, BoyActivity.class, R.id.gjzhsjn, Bzhsjn.class,
				R.id.gjdazao, Dzo.class, R.id.gjjinengchaxun, Zhsjineng.class, R.id.gjtejichaxun, TJActivity.class,
				R.id.gjzhsshuxin, Zsx.class, R.id.gjjiaju, Juactivity.class, R.id.gjndjs, Zxnews.class, R.id.gjfbjs, Fbform.class,
				R.id.gjzqcz, Zqcz.class, R.id.gjswmp, MpActivity.class, R.id.gjbsk, BskActivity.class, R.id.gjjqjn, BskActivity.class,
				R.id.gjqng, QngActivity.class, R.id.gjzhuanqu, Llq.class, R.id.gjbaoshi, BshiActivity.class, R.id.gjkfsj, KF.class,
				R.id.gjshenqi, Sqrw.class, R.id.gjqjbm, PsActivity.class, R.id.gjlssx, LssxActivity.class,
				R.id.gjqijinbaimai, JmActivity.class, R.id.gjzfjs, ZfActivity.class, R.id.gongjurmyy, app.AppWall.class };
		// Guards the table: 35 entries need 70 slots, and a missing slot would shift every later
		// pair.
		assertEquals(35 * 2, entries.length);
		NormalActivity grid = Robolectric.buildActivity(NormalActivity.class).setup().get();
		for (int i = 0; i < entries.length; i += 2) {
			// getNextStartedActivity takes the intent off the queue, so each click is checked
			// against its own start.
			grid.findViewById((Integer) entries[i]).performClick();
			Intent next = shadowOf(grid).getNextStartedActivity();
			assertEquals(((Class<?>) entries[i + 1]).getName(), next.getComponent().getClassName());
			// Both entries open BskActivity and differ only in the "form" extra, "bsk" or "jqd".
			if (entries[i].equals(R.id.gjbsk) || entries[i].equals(R.id.gjjqjn)) {
				assertEquals(entries[i].equals(R.id.gjbsk) ? "bsk" : "jqd", next.getStringExtra("form"));
			}
			// This entry opens the in-app browser at the server's zhuanqu page.
			if (entries[i].equals(R.id.gjzhuanqu)) {
				assertEquals(AppUtils.baseUrl + "/xyqbox/zhuanqu.php", next.getStringExtra("ls"));
			}
		}
	}

	@Test
	public void headersOpenOneSubmenuAtATime() {
		NormalActivity grid = Robolectric.buildActivity(NormalActivity.class).setup().get();
		int[] headers = { R.id.gongjurwxg, R.id.gongjusxmn, R.id.gongjufbgl, R.id.gongjucgrw };
		int[] menus = { R.id.gongjuderwxg, R.id.gongjudsxmn, R.id.gongjudfbgl, R.id.gongjudcgwf };
		// Opening header h shows menu h and hides the other three.
		for (int h = 0; h < 4; h++) {
			grid.findViewById(headers[h]).performClick();
			for (int m = 0; m < 4; m++) {
				assertEquals(m == h ? View.VISIBLE : View.GONE, grid.findViewById(menus[m]).getVisibility());
			}
		}
		// After the loop the last header's menu is open; clicking that header again closes it and
		// leaves all four hidden.
		grid.findViewById(R.id.gongjucgrw).performClick();
		for (int m = 0; m < 4; m++) {
			assertEquals(View.GONE, grid.findViewById(menus[m]).getVisibility());
		}
	}
}
