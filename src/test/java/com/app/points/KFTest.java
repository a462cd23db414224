/*
 * Tests the server open-date lookup. On first open it imports its offline data on a background
 * thread and then fills an area spinner and a server spinner. Picking a server shows its open
 * date, the days since then and any merge record. One menu item imports a served list instead, and
 * another restores the bundled data after a confirmation; each ends when the area spinner holds
 * the expected count.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The server open-date lookup, opened from the tools grid. */
@RunWith(RobolectricTestRunner.class)
public class KFTest {

	private static Spinner spinner(Activity a, int id) {
		return (Spinner) a.findViewById(id);
	}

	/** Runs posted work until the area spinner holds want items (the import thread posts them), up to 60 s. */
	static void waitForAreas(Activity a, int want) throws Exception {
		// Sleeps and idles the main looper in turns so that work posted by the import thread runs,
		// and returns as soon as the adapter has want items.
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end;) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			Spinner s = spinner(a, R.id.kfdq);
			if (s.getAdapter() != null && s.getAdapter().getCount() == want) {
				return;
			}
		}
		// On timeout this fails by comparing the counts, or with a null pointer if no adapter was
		// ever set.
		assertEquals(want, spinner(a, R.id.kfdq).getAdapter().getCount());
	}

	static void select(Activity a, int id, int position) {
		spinner(a, id).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String result(Activity a) {
		return ((TextView) a.findViewById(R.id.kfsjjg)).getText().toString();
	}

	static long daysSince(int y, int m, int d) {
		// Days from the given date to today by the local clock, the same figure the result text is
		// expected to carry.
		return ChronoUnit.DAYS.between(LocalDate.of(y, m, d), LocalDate.now());
	}

	static Activity openImported() throws Exception {
		Activity a = RenwusxdTest.openFromTools(R.id.gjkfsj);
		assertEquals(KF.class, a.getClass());
		// The import toast appears before the data arrives, and the completion toast must be the
		// latest one once the 58 bundled areas are in.
		assertTrue(ShadowToast.showedToast("初次使用正在导入为您导入离线数据，请稍等……"));
		waitForAreas(a, 58);
		assertEquals("完成所有数据库操作！", ShadowToast.getTextOfLatestToast());
		return a;
	}

	@Test
	public void firstOpenImportsThenShowsAServersOpenDateAndMergeRecord() throws Exception {
		Activity a = openImported();
		// Area index 3 is expected to be 北京1区, with 12 servers, of which index 2 is 紫禁城.
		assertEquals("北京1区", spinner(a, R.id.kfdq).getAdapter().getItem(3));
		select(a, R.id.kfdq, 3);
		Spinner servers = spinner(a, R.id.kffwq);
		assertEquals(12, servers.getAdapter().getCount());
		assertEquals("紫禁城", servers.getAdapter().getItem(2));
		select(a, R.id.kffwq, 2);
		// The result text is area-server, the open date, the days since then and a trailing
		// newline; this server has no merge line.
		assertEquals("北京1区-紫禁城\n开区时间:2003年12月28日\n距离今天已经" + daysSince(2003, 12, 28) + "天了\n", result(a));
		select(a, R.id.kffwq, 1);
		assertTrue(result(a), result(a).startsWith("北京1区-吉祥谷\n"));
		// Server 1 also carries a merge-record line after its date.
		assertTrue(result(a), result(a).contains("合区记录：吉祥谷示例合区记录乙"));
	}

	@Test
	public void cloudCheckImportsTheServedListAndTheMenuRestoresTheBundledOne() throws Exception {
		Activity a = openImported();
		String served = SettingsNav.served("kqcx.html");
		// Within the served text, lines are split by br tags: the first line holds the area name
		// inside tags, and the next holds a server-date entry.
		String[] first = served.split("<br/>");
		// Strips every tag, leaving the plain area name.
		String area = first[0].replaceAll("<[^>]*>", "");
		String[] entry = first[1].split("-");
		shadowOf(a).clickMenuItem(R.id.kfmenuyd);
		// The served file ends in a newline after its last <hr>: that piece names no area and is skipped,
		// as is the entry 敬请期待, which names no date.
		waitForAreas(a, served.trim().split("<hr>").length + 1);
		// The cloud toast is checked only after the wait, since showedToast looks at every toast
		// shown so far.
		assertTrue(ShadowToast.showedToast("正在准备云端数据，请稍等……"));
		assertEquals(area, spinner(a, R.id.kfdq).getAdapter().getItem(1));
		select(a, R.id.kfdq, 1);
		select(a, R.id.kffwq, 1);
		// The first server of the first served area must show its date text exactly as served.
		assertTrue(result(a), result(a).startsWith(area + "-" + entry[0] + "\n开区时间:" + entry[1] + "\n"));
		// Confirming the restore dialog re-imports the bundled list, which brings the spinner back
		// to 58 areas.
		shadowOf(a).clickMenuItem(R.id.kfmenulx);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitForAreas(a, 58);
	}
}
