/*
 * Checks first-start behaviour against a running local server. The test first posts to click.php
 * itself to get the current announcement, and fails early if the reply shows the server is not
 * reachable. It then builds the tab host and polls the main looper for up to 10 s, until a dialog
 * exists and mobile.lsw reads "1". After that it checks the device reply, the dialog's text and
 * button, and the stored message. A second start, watched for 2 s, must do neither step, so the
 * two starts must run in this order.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.Html;
import database.DataStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue 3a (needs stubs/server): at start the device is registered once and a new announcement shows once. */
@RunWith(RobolectricTestRunner.class)
public class StartAnnouncementTest {

	@Test
	public void registersAndShowsTheAnnouncementOnce() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String reply = new HttpHelper().post(AppUtils.baseUrl + "/xyqbox/click.php", "pintai=test");
		assertFalse("server not running: " + reply, reply.equals("网络连接故障") || reply.equals("0"));
		// Html.fromHtml strips the markup from the reply, giving the plain text the dialog and the
		// DataStore should hold.
		String notice = Html.fromHtml(reply).toString();

		DoubleTabHost host = Robolectric.buildActivity(DoubleTabHost.class).setup().get();
		long end = System.currentTimeMillis() + 10000;
		while ((ShadowAlertDialog.getLatestAlertDialog() == null || !AppUtils.readFileText(app, "mobile.lsw").equals("1"))
				&& System.currentTimeMillis() < end) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("1", host.deviceReply); // the server's answer: device recorded
		assertEquals("1", AppUtils.readFileText(app, "mobile.lsw"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(notice, shadowOf(dialog).getMessage().toString());
		// The label of the positive button depends on whether the announcement mentions a QQ
		// group.
		assertEquals(notice.contains("QQ群") ? "添加Q群" : "确定",
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// The shown announcement is saved as the stored message, which is how the next start
		// recognises it as already seen.
		assertEquals(notice, new DataStore(app).getMessage());

		// The next start neither registers again nor shows the same announcement.
		ShadowAlertDialog.reset();
		DoubleTabHost next = Robolectric.buildActivity(DoubleTabHost.class).setup().get();
		end = System.currentTimeMillis() + 2000;
		while (System.currentTimeMillis() < end) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A null deviceReply means the second start never asked the server to register the device.
		assertNull(next.deviceReply);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
