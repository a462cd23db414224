/*
 * Tests the points screen, opened from a settings tab. Without phone identity it shows a dialog,
 * disables exchange and closes on OK. With an IMEI and IMSI it shows the balance set on the points
 * SDK class, loads a notice, and reloads the balance when the offer-wall dialog closes. The static
 * helpers here are reused by JlActivityTest.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;
import android.view.View;
import cn.waps.AppConnect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 设置 → 积分 (Integral): the identity gate, the balance from the points SDK stand-in, its offer wall. */
@RunWith(RobolectricTestRunner.class)
public class IntegralTest {

	/** The phone gives an IMEI and an IMSI (the test's own setting of the phone). */
	static void phoneWithSim() {
		// Reading the IMEI and subscriber id needs READ_PHONE_STATE, so that permission is granted
		// before the values are set.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setImei("860000000000017");
		shadowOf(tm).setSubscriberId("460001234567890");
		shadowOf(tm).setDeviceId("dev-a");
	}

	static Integral open() throws Exception {
		return (Integral) SettingsNav.click(SettingsNav.tab(3), R.id.szjifen);
	}

	static void ok(AlertDialog d) {
		// The looper is idled so the button's handler, and anything it posts, has run before the
		// caller checks.
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		SettingsNav.idle();
	}

	@Test
	public void withoutPhoneIdentityTheScreenSaysWhyAndCloses() throws Exception {
		Integral in = open();
		assertEquals("无法获取您身份", shadowOf(ShizhiTest.dialog()).getTitle());
		// The exchange button stays disabled while identity is missing.
		assertFalse(in.findViewById(R.id.jf_ljdh).isEnabled());
		ok(ShizhiTest.dialog());
		assertTrue(in.isFinishing());
	}

	@Test
	public void showsBalanceAndNoticeAndTheOfferWall() throws Exception {
		phoneWithSim();
		// A zero balance must show as the text 0. The login view is expected to be hidden once
		// identity is found.
		AppConnect.setBalance(0);
		Integral in = open();
		assertEquals("积分礼品专区", SettingsNav.text(in, R.id.topbacktext));
		assertEquals("0", SettingsNav.text(in, R.id.jf_jf));
		assertEquals(View.GONE, in.findViewById(R.id.jf_loginz).getVisibility());
		// The notice arrives after the screen opens, so the test polls for it instead of reading
		// it at once.
		SettingsNav.waitUntil(() -> SettingsNav.text(in, R.id.jftongzhi).equals("积分兑换每日10点后处理，节假日顺延。"));

		// Not on Wi-Fi: asks before opening the wall; closing the wall reloads the balance.
		in.findViewById(R.id.jf_hqjf).performClick();
		assertEquals("提醒", shadowOf(ShizhiTest.dialog()).getTitle());
		// Pressing OK on the Wi-Fi warning is what opens the wall dialog that is read next.
		ok(ShizhiTest.dialog());
		AlertDialog wall = ShizhiTest.dialog();
		assertEquals("积分墙", shadowOf(wall).getTitle());
		// The balance is changed before the wall closes, so the reload shows up as 30 instead of
		// 0.
		AppConnect.setBalance(30);
		ok(wall);
		assertEquals("30", SettingsNav.text(in, R.id.jf_jf));
	}
}
