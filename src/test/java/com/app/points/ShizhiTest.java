/*
 * Tests the settings tab screen, built through SettingsNav.tab(3) so that it runs inside a tab
 * host as it does in the app. Each toggle's state is read from its button's background resource
 * (close or open). The state is checked after clicks and again after the tab is rebuilt, which
 * shows the choices are kept. The exit reminder and the update check appear as alert dialogs,
 * reached through dialog(). The update check replies from the background, so that test polls for
 * it. Sharing and the gift-code pages are checked through the intents their clicks start.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The 设置 tab: its two toggles, the update check, sharing and the gift-code pages. */
@RunWith(RobolectricTestRunner.class)
public class ShizhiTest {

	/**
	 * Returns the resource id the view's background was created from; this is how the toggles
	 * report on or off.
	 */
	static int background(Activity a, int id) {
		return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/**
	 * Idles first so that any dialog the screen posted has been shown before the latest one is
	 * fetched.
	 */
	static AlertDialog dialog() {
		SettingsNav.idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void togglesShowTheirStateAndTakeEffect() throws Exception {
		Shizhi s = (Shizhi) SettingsNav.tab(3);
		assertEquals(R.drawable.close, background(s, R.id.sztuichu));
		s.findViewById(R.id.sztuichu).performClick();
		assertEquals(R.drawable.open, background(s, R.id.sztuichu));
		s.findViewById(R.id.szliulanqi).performClick();
		assertEquals(R.drawable.open, background(s, R.id.szliulanqi));

		// Exit reminder on: BACK asks first.
		s.onBackPressed();
		// With the exit toggle switched on, BACK shows the confirmation dialog instead of leaving.
		assertEquals("确定要退出吗？", shadowOf(dialog()).getMessage());
		dialog().dismiss();
		// and so does the tab host's exit menu item.
		shadowOf(SettingsNav.host).clickMenuItem(R.id.menutuichu);
		assertEquals("确定要退出吗？", shadowOf(dialog()).getMessage());

		// Both stay after a restart, and switch back off.
		Shizhi again = (Shizhi) SettingsNav.tab(3);
		assertEquals(R.drawable.open, background(again, R.id.sztuichu));
		again.findViewById(R.id.szliulanqi).performClick();
		assertEquals(R.drawable.close, background(again, R.id.szliulanqi));
		// Switching link opening off is stored as "no", the value PrefsHelper returns.
		assertEquals("no", PrefsHelper.getLinkOpenSetting(again));
	}

	@Test
	public void updateCheckOffersTheNewerVersionsDownload() throws Exception {
		Shizhi s = (Shizhi) SettingsNav.tab(3);
		s.findViewById(R.id.szyingyonggengxin).performClick();
		// The wait matches on the title so that an earlier dialog does not end it too soon.
		SettingsNav.waitUntil(() -> dialog() != null && shadowOf(dialog()).getTitle().equals("升级提示"));
		String msg = shadowOf(dialog()).getMessage().toString();
		assertTrue(msg, msg.startsWith("当前版本" + AppUtils.appVersion + "\n发现新版本1.4"));
		// The positive button opens the in-app browser with the download page as its "ls" extra.
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Llq llq = (Llq) SettingsNav.next();
		assertEquals(AppUtils.baseUrl + "/xyqbox/download.php", llq.getIntent().getStringExtra("ls"));

		// The latest version only hears that it is up to date.
		String version = AppUtils.appVersion;
		// appVersion is a static field shared by the whole test process, so the finally block puts
		// it back even if the wait times out.
		AppUtils.appVersion = "1.4";
		try {
			s.findViewById(R.id.szyingyonggengxin).performClick();
			SettingsNav.waitUntil(() -> "当前已经是最新版".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			AppUtils.appVersion = version;
		}
	}

	@Test
	public void sharingAndGiftCodePages() throws Exception {
		Shizhi s = (Shizhi) SettingsNav.tab(3);
		s.findViewById(R.id.szfenxiang).performClick();
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The share click starts a chooser, and the send intent travels inside it as EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(AppUtils.baseUrl + "/xyqbox/fenxiang.php"));

		int[] views = { R.id.szyingxin, R.id.szlaopengyou };
		String[] pages = { "/xyqbox/newlist.php", "/xyqbox/oldlist.php" };
		// views and pages are paired by index: each click must open XlhActivity with the matching
		// page as its "url" extra.
		for (int i = 0; i < 2; i++) {
			Activity page = SettingsNav.click(s, views[i]);
			assertEquals(XlhActivity.class, page.getClass());
			assertEquals(AppUtils.baseUrl + pages[i], page.getIntent().getStringExtra("url"));
		}
	}
}
