/*
 * Tests the mount-growth calculator, opened through CalcNav. It checks the full result text for
 * one span, the start of the text for others, and one toast per bad input. The pair 1.95 and 1.94
 * shows where a growth difference falls between table entries.
 */
package com.app.points;

import static com.app.points.CalcNav.click;
import static com.app.points.CalcNav.text;
import static com.app.points.CalcNav.toast;
import static com.app.points.CalcNav.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 坐骑成长计算: growth difference → 灵气, then money and days for the fastest and the cheapest way. */
@RunWith(RobolectricTestRunner.class)
public class ZqczTest {

	@Test
	public void growthCost() {
		Zqcz a = CalcNav.open(R.id.gjzqcz, Zqcz.class);
		type(a, R.id.zqczdq, "1.1", R.id.zqczmb, "1.5");
		click(a, R.id.zqczjs);
		// trim drops trailing whitespace after the last line, so the whole text can be compared
		// exactly.
		assertEquals("增加成长约：0.4点\n需要灵气:514\n速度最快：\n消耗金钱：3855000\n消耗时间:0天\n最省钱：\n消耗金钱：2056000\n消耗时间:1天",
				text(a, R.id.zqczjieguo).trim());
		type(a, R.id.zqczdq, "1.0", R.id.zqczmb, "2.0");
		click(a, R.id.zqczjs);
		// A gain of 1.0 needs 6478 灵气 and is the widest gain the calculator accepts from 1.0.
		assertTrue(text(a, R.id.zqczjieguo).startsWith("增加成长约：1.0点\n需要灵气:6478\n速度最快：\n消耗金钱：48585000\n消耗时间:3天"));
		// the 0.95 entry of the table is reached
		type(a, R.id.zqczdq, "1.0", R.id.zqczmb, "1.95");
		click(a, R.id.zqczjs);
		assertTrue(text(a, R.id.zqczjieguo).startsWith("增加成长约：0.95点\n需要灵气:5018\n"));
		// A target of 1.94 gives 0.9, not 0.95, so a gain of 0.94 is taken down to the entry below
		// it.
		type(a, R.id.zqczdq, "1.0", R.id.zqczmb, "1.94");
		click(a, R.id.zqczjs);
		assertTrue(text(a, R.id.zqczjieguo).startsWith("增加成长约：0.9点\n需要灵气:3744\n"));
	}

	@Test
	public void inputMistakes() {
		Zqcz a = CalcNav.open(R.id.gjzqcz, Zqcz.class);
		click(a, R.id.zqczjs);
		assertEquals("输入项不能为空", toast());
		// Each case holds the current value, the target and the exact toast expected, in the order
		// of the checks they hit.
		String[][] cases = { { "1.2", "1.1", "目标值不能小于当前值" }, { "1.2", "2.3", "目标值不能大于2.224" },
				{ "0.9", "1.5", "初始值不能小于0.98或大于1.224" }, { "1.0", "2.1", "摄灵珠最高可为坐骑增加1.0成长目标成长-当前成长不能大于1" } };
		for (String[] c : cases) {
			type(a, R.id.zqczdq, c[0], R.id.zqczmb, c[1]);
			click(a, R.id.zqczjs);
			assertEquals(c[2], toast());
		}
	}
}
