package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 设置 → 主题 (Zhuti): a theme repaints the tab screens' bars and backgrounds and stays after a restart. */
@RunWith(RobolectricTestRunner.class)
public class ZhutiTest {

	static int bg(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	@Test
	public void themeRepaintsTheTabsAndStays() throws Exception {
		Shizhi s = (Shizhi) SettingsNav.tab(3);
		// Zhuti shows each tab in turn, so the tab host has started all four screens.
		Class<?>[] tabs = { PageActivity.class, NormalActivity.class, Jingling.class };
		for (int i = 0; i < 3; i++) {
			Intent tab = shadowOf(StartTest.spec(SettingsNav.host.getTabHost(), i)).getContentAsIntent();
			Robolectric.buildActivity(tabs[i].asSubclass(android.app.Activity.class), tab).setup();
		}
		assertEquals(R.drawable.zt0_tops, bg(Shizhi.topLayout));

		Zhuti z = (Zhuti) SettingsNav.click(s, R.id.szzhutiqiehuan);
		assertEquals(View.VISIBLE, z.findViewById(R.id.zt1).getVisibility());
		z.findViewById(R.id.zttl).performClick();
		assertEquals(true, z.isFinishing());
		assertEquals(R.drawable.zt2_tops, bg(Shizhi.topLayout));
		assertEquals(R.drawable.zt2_logo, bg(Shizhi.scrollView));
		assertEquals(R.drawable.zt2_tops, bg(Jingling.tapLayout));
		assertEquals(R.drawable.zt2_tops, bg(PageActivity.topBar));
		assertEquals(R.drawable.zt2_logo, bg(NormalActivity.zhuti));

		// After a restart the tab screens come up in it, and Zhuti marks it.
		Shizhi again = (Shizhi) SettingsNav.tab(3);
		assertEquals(R.drawable.zt2_tops, bg(Shizhi.topLayout));
		Zhuti z2 = (Zhuti) SettingsNav.click(again, R.id.szzhutiqiehuan);
		assertEquals(View.VISIBLE, z2.findViewById(R.id.zt2).getVisibility());
		assertEquals(View.GONE, z2.findViewById(R.id.zt1).getVisibility());

		// The style choice is kept in zt.class.
		((RadioButton) z2.findViewById(R.id.zhutixinde)).setChecked(true);
		assertEquals("yes", AppUtils.readFileText(z2, "zt.class"));
	}
}
