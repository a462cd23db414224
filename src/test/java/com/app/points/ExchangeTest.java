/*
 * Tests the whole exchange flow. A balance below the gift's cost is refused on the points screen.
 * With enough points, Exchange opens carrying the balance, checks its fields and, after the
 * confirmation dialog, posts the order. The server stores the order and answers 0, which the
 * screen reports as a failed submission while the balance stays the same.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import cn.waps.AppConnect;
import cn.waps.UpdatePointsListener;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 积分 → 立即兑换 → Exchange: the balance must cover the gift; the order goes to in/exchange.php, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

	static void type(Exchange e, int id, String s) {
		((EditText) e.findViewById(id)).setText(s);
	}

	/**
	 * Returns -1 unless getPoints calls the listener before it returns.
	 */
	static int balance(Exchange e) {
		final int[] b = { -1 };
		AppConnect.getInstance(e).getPoints(new UpdatePointsListener() {
			public void getUpdatePoints(String name, int points) { b[0] = points; }
			public void getUpdatePointsFailed(String error) { }
		});
		return b[0];
	}

	@Test
	public void orderIsSentAfterTheChecksAndRefused() throws Exception {
		IntegralTest.phoneWithSim();
		// A balance of 500 does not cover the gift in the second position.
		AppConnect.setBalance(500);
		Integral in = IntegralTest.open();
		in.findViewById(R.id.jf_dhjf).performClick();
		RadioGroup gifts = (RadioGroup) in.findViewById(R.id.jf_Group);
		gifts.check(gifts.getChildAt(1).getId());
		in.findViewById(R.id.jf_ljdh).performClick();
		SettingsNav.idle();
		assertEquals("积分不足", ShadowToast.getTextOfLatestToast());

		AppConnect.setBalance(1000);
		Exchange e = (Exchange) SettingsNav.click(in, R.id.jf_ljdh);
		// The balance reaches Exchange as the extra "jf".
		assertEquals(1000, e.getIntent().getIntExtra("jf", 0));
		assertEquals(View.GONE, e.findViewById(R.id.e_wushi).getVisibility());

		e.findViewById(R.id.e_tijiao).performClick();
		assertEquals("充值帐号或者联系方式不能为空", ShadowToast.getTextOfLatestToast());
		// The & in the account and in the note checks that both are stored unchanged in the order.
		type(e, R.id.e_czzh, "acc&9");
		// The confirmation field differs on purpose, so the check that both entries match comes
		// into play.
		type(e, R.id.e_czzhcf, "acc8");
		type(e, R.id.e_lxfs, "qq 10001");
		e.findViewById(R.id.e_tijiao).performClick();
		assertEquals("2次输入帐号不一样", ShadowToast.getTextOfLatestToast());

		type(e, R.id.e_czzhcf, "acc&9");
		type(e, R.id.e_bz, "月卡&1");
		e.findViewById(R.id.e_tijiao).performClick();
		IntegralTest.ok(ShizhiTest.dialog());
		// The order is posted off the UI thread, so the test waits for the screen to close.
		SettingsNav.waitUntil(() -> e.isFinishing());
		// in/exchange.php got the order and refused it (0), which the screen reports as a failure.
		assertEquals("0", e.pendingAccount.trim());
		// The newest entry in the served orders file is this test's order.
		JSONArray orders = new JSONArray(SettingsNav.served("run/orders.json"));
		JSONObject order = orders.getJSONObject(orders.length() - 1);
		assertEquals("acc&9 qq 10001", order.getString("account") + " " + order.getString("contact"));
		assertEquals("月卡&1", order.getString("note"));
		assertEquals("提交失败，网络错误", ShadowToast.getTextOfLatestToast());
		// The refused order leaves the 1000 points untouched.
		assertEquals(1000, balance(e));
	}
}
