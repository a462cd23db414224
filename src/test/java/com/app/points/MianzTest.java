/*
 * Opens the about screen from the settings tab and checks its version label, the QQ button, the
 * change-log link and the back button. It then takes a screenshot from the about screen's menu and
 * clears it through the settings screen's delete button and confirm dialog.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 设置 → 关于 (Mianz), and the screenshot menu item whose pictures 设置 deletes. */
@RunWith(RobolectricTestRunner.class)
public class MianzTest {

	@Test
	public void aboutShowsVersionChangeLogAndQq() throws Exception {
		Mianz m = (Mianz) SettingsNav.click(SettingsNav.tab(3), R.id.szguanyu);
		assertEquals("关于", SettingsNav.text(m, R.id.topbacktext));
		assertTrue(SettingsNav.text(m, R.id.gybbh).endsWith(" " + AppUtils.appVersion));
		m.findViewById(R.id.mztianjiaqq).performClick();
		// No QQ app is installed under Robolectric, so the button falls back to this toast.
		assertEquals("您没有安装手机QQ或者版本不支持！", ShadowToast.getTextOfLatestToast());
		Llq log = (Llq) SettingsNav.click(m, R.id.mzgengxin);
		// The change log opens in the in-app browser Llq, which takes its address from the "ls"
		// extra.
		assertEquals("http://site.example/xyqbox/gxrz.php", log.getIntent().getStringExtra("ls"));
		m.findViewById(R.id.topbackbutton).performClick();
		assertTrue(m.isFinishing());
	}

	@Test
	public void screenshotsAreSavedAndDeletedFromSettings() throws Exception {
		Shizhi s = (Shizhi) SettingsNav.tab(3);
		Mianz m = (Mianz) SettingsNav.click(s, R.id.szguanyu);
		shadowOf(m).clickMenuItem(R.id.mjietu);
		SettingsNav.idle();
		File dir = new File(Environment.getExternalStorageDirectory(), "Xyqbox/picture");
		File[] shots = dir.listFiles();
		// One menu click is expected to leave exactly one non-empty PNG in the picture folder.
		assertEquals(1, shots.length);
		assertTrue(shots[0].getName().endsWith(".png") && shots[0].length() > 0);

		s.findViewById(R.id.szqingchujietu).performClick();
		ShizhiTest.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		SettingsNav.idle();
		// The folder itself remains, since listFiles still returns an array; only its files are
		// deleted.
		assertEquals(0, dir.listFiles().length);
	}
}
