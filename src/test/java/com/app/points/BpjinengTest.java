/*
 * Tests the guild screen's three calculators, each of which sums per-level table entries from the
 * current level up to the target. The expected text is built from the ExpTables values, so the
 * tests still pass if those tables change. A second test checks the error toasts for empty fields,
 * levels out of range and numbers that cannot be used.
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

/** 帮派计算: guild skill, partner and strength costs between two levels (tables are placeholders). */
@RunWith(RobolectricTestRunner.class)
public class BpjinengTest {

	@Test
	public void threeCalculators() {
		Bpjineng a = CalcNav.open(R.id.gjbangpaijineng, Bpjineng.class);
		type(a, R.id.bpdangqiandengji, "10", R.id.bpmubiaodengji, "12");
		click(a, R.id.bpjisuan);
		// Going from 10 to 12 adds entries 10 and 11, so entry i is the cost of going from level i
		// to level i + 1.
		assertEquals("   需要经验：" + (ExpTables.guildLevelExp[10] + ExpTables.guildLevelExp[11]) + "\n   消耗金钱："
				+ (ExpTables.guildLevelMoney[10] + ExpTables.guildLevelMoney[11]) + "\n   消耗帮贡：23\n   需要帮贡：81", text(a, R.id.bpjisuanjieguo));
		type(a, R.id.npcdangqian, "0", R.id.npcmubiao, "3");
		click(a, R.id.npcjishuan);
		// Going from 0 to 3 sums entries 0, 1 and 2 of each partner table.
		long e = 0, m = 0, p = 0;
		for (int i = 0; i < 3; i++) {
			e += ExpTables.partnerLevelExp[i];
			m += ExpTables.partnerLevelMoney[i];
			p += ExpTables.partnerLevelPopularity[i];
		}
		assertEquals("   消耗经验：" + e + "\n   消耗金钱：" + m + "\n   消耗人气：" + p, text(a, R.id.npcjieguo));
		type(a, R.id.qiangzhuangdangqian, "5", R.id.qiangzhuangmubiao, "7");
		click(a, R.id.jiangzhuangjishuan);
		// Only the money is halved, with long integer division that drops any remainder.
		assertEquals("   消耗经验：" + (ExpTables.strengthLevelExp[5] + ExpTables.strengthLevelExp[6]) + "\n   消耗金钱："
				+ (ExpTables.strengthLevelMoney[5] + ExpTables.strengthLevelMoney[6]) / 2, text(a, R.id.qiangzhuangjieguo));
		click(a, R.id.topbackbutton);
		assertTrue(a.isFinishing());
	}

	@Test
	public void inputMistakes() {
		Bpjineng a = CalcNav.open(R.id.gjbangpaijineng, Bpjineng.class);
		click(a, R.id.bpjisuan);
		assertEquals("输入错误，不能为空哦！", toast());
		// A target of 151 is past the 150 cap.
		type(a, R.id.bpdangqiandengji, "1", R.id.bpmubiaodengji, "151");
		click(a, R.id.bpjisuan);
		assertEquals("等级不能大于150级或目标等级不能小于当前等级", toast());
		// 99999999999 is larger than any int, and the expected toast is the calculation error, not
		// the range message.
		type(a, R.id.bpdangqiandengji, "99999999999", R.id.bpmubiaodengji, "12");
		click(a, R.id.bpjisuan);
		assertEquals("计算出错，取值失败", toast());
		// The partner calculator caps levels at 40 and refuses a target below the current level.
		type(a, R.id.npcdangqian, "5", R.id.npcmubiao, "4");
		click(a, R.id.npcjishuan);
		assertEquals("等级不能大于40级或目标等级不能小于当前等级", toast());
		// A negative current level gives the calculation error rather than the range message.
		type(a, R.id.qiangzhuangdangqian, "-1", R.id.qiangzhuangmubiao, "2");
		click(a, R.id.jiangzhuangjishuan);
		assertEquals("计算出错，取值失败", toast());
	}
}
