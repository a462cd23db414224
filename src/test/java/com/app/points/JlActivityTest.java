/*
 * Opens the exchange-record list from the points screen and waits for all three records to load.
 * It then switches to this phone's records and waits for the list to hold two.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 积分 → 兑换记录 (JlActivity): everyone's exchange records from in/dhlist.php, or this phone's. */
@RunWith(RobolectricTestRunner.class)
public class JlActivityTest {

	/** The row's texts that show, in the row's order. */
	static String row(ListView list, int i) {
		// The row's views in display order: account, amount, time and three status views, some of
		// which a row may leave empty.
		int[] ids = { R.id.J_itemzhanghao, R.id.J_itemshumu, R.id.J_itemtime, R.id.J_itemzhuangtai, R.id.J_itemzhuangtai1, R.id.J_itemzhuangtai2 };
		StringBuilder b = new StringBuilder();
		for (int id : ids) {
			CharSequence t = ((TextView) list.getChildAt(i).findViewById(id)).getText();
			// Empty texts are skipped and the rest are joined by single spaces, so rows with
			// different numbers of status parts still compare as plain strings.
			b.append(t.length() > 0 ? " " + t : "");
		}
		return b.toString().trim();
	}

	@Test
	public void listsAllRecordsThenThisPhones() throws Exception {
		IntegralTest.phoneWithSim();
		JlActivity jl = (JlActivity) SettingsNav.click(IntegralTest.open(), R.id.jf_dhjl);
		ListView list = (ListView) jl.findViewById(R.id.j_list);
		// Rows are loaded in the background, and waiting on the child count also waits for the
		// list to lay them out.
		SettingsNav.waitUntil(() -> list.getChildCount() == 3);
		assertEquals("帐号:acc1001 数目:100点 时间:2014-01-10 充值成功", row(list, 0));
		assertEquals("帐号:acc2002 数目:50点 时间:2014-01-12 处理中", row(list, 1));
		assertEquals("帐号:acc3003 数目:300点 时间:2014-01-13 失败:帐号错误", row(list, 2));

		// j_zj switches to this phone's records. The second of the two rows is the failed record
		// also seen in the full list.
		jl.findViewById(R.id.j_zj).performClick();
		SettingsNav.waitUntil(() -> list.getChildCount() == 2);
		assertEquals("帐号:acc3003 数目:300点 时间:2014-01-13 失败:帐号错误", row(list, 1));
	}
}
