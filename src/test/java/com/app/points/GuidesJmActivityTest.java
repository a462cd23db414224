/*
 * Opens the meridian guide, waits for its first-run import to finish under a progress dialog, then
 * picks a sect and checks the meridian buttons and the text shown for one of them.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Meridians: the first open imports jm.dl under a progress dialog; a sect lists its meridians; one shows its effect. */
@RunWith(RobolectricTestRunner.class)
public class GuidesJmActivityTest {

	@Test
	public void importsThenListsSectAndShowsMeridian() throws Exception {
		JmActivity a = GuidesNav.open(R.id.gjqijinbaimai, JmActivity.class);
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		// The import runs off the main thread, so the loop sleeps and idles the looper in turns.
		// It gives up after 200 rounds of 50 ms, about 10 s.
		for (int i = 0; i < 200 && progress.isShowing(); i++) {
			Thread.sleep(50);
			GuidesNav.idle();
		}
		assertFalse(progress.isShowing());
		// The last message the dialog received is expected to be the 1% text, even though the
		// import has finished.
		assertEquals("正在初始化数据库1%", shadowOf(progress).getMessage().toString());
		// After the import, the jm table holds six rows, counted through the screen's own database
		// field.
		assertEquals(6, a.database.queryForLong("select count(*) from jm"));
		// Choosing sect position 1 is expected to fill buttons jm_1 to jm_3 with that sect's
		// meridians.
		GuidesNav.select(a, R.id.jm_xz, 1);
		assertEquals("经脉一", ((Button) a.findViewById(R.id.jm_1)).getText().toString());
		assertEquals("经脉三", ((Button) a.findViewById(R.id.jm_3)).getText().toString());
		a.findViewById(R.id.jm_2).performClick();
		// The shown text is the meridian's name line and effect line; trim drops the surrounding
		// whitespace.
		assertEquals("经脉名称:经脉二\n学习效果:效果二", ((TextView) a.findViewById(R.id.jm_xs)).getText().toString().trim());
	}
}
