package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The server open-date lookup, opened from the tools grid. */
@RunWith(RobolectricTestRunner.class)
public class KFTest {

	private static Spinner spinner(Activity a, int id) {
		return (Spinner) a.findViewById(id);
	}

	/** Runs posted work until the area spinner holds want items (the import thread posts them). */
	static void waitForAreas(Activity a, int want) throws Exception {
		for (int i = 0; i < 300; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			Spinner s = spinner(a, R.id.kfdq);
			if (s.getAdapter() != null && s.getAdapter().getCount() == want) {
				return;
			}
		}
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
		return ChronoUnit.DAYS.between(LocalDate.of(y, m, d), LocalDate.now());
	}

	static Activity openImported() throws Exception {
		Activity a = RenwusxdTest.openFromTools(R.id.gjkfsj);
		assertEquals(KF.class, a.getClass());
		assertEquals("初次使用正在导入为您导入离线数据，请稍等……", ShadowToast.getTextOfLatestToast());
		waitForAreas(a, 58);
		assertEquals("完成所有数据库操作！", ShadowToast.getTextOfLatestToast());
		return a;
	}

	@Test
	public void firstOpenImportsThenShowsAServersOpenDateAndMergeRecord() throws Exception {
		Activity a = openImported();
		assertEquals("北京1区", spinner(a, R.id.kfdq).getAdapter().getItem(3));
		select(a, R.id.kfdq, 3);
		Spinner servers = spinner(a, R.id.kffwq);
		assertEquals(12, servers.getAdapter().getCount());
		assertEquals("紫禁城", servers.getAdapter().getItem(2));
		select(a, R.id.kffwq, 2);
		assertEquals("北京1区-紫禁城\n开区时间:2003年12月28日\n距离今天已经" + daysSince(2003, 12, 28) + "天了\n", result(a));
		select(a, R.id.kffwq, 1);
		assertTrue(result(a), result(a).startsWith("北京1区-吉祥谷\n"));
		assertTrue(result(a), result(a).contains("合区记录：吉祥谷示例合区记录乙"));
	}
}
