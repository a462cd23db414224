/*
 * Drives the 法宝 training-cost calculator: it enters a current and a target level, picks one of
 * four tiers, and checks either the summed experience or the toast for bad input. Expected sums
 * are rebuilt from the ValueTables arrays, so the test holds for whatever numbers the tables
 * carry.
 */
package com.app.points;

import static com.app.points.CalcNav.click;
import static com.app.points.CalcNav.text;
import static com.app.points.CalcNav.toast;
import static com.app.points.CalcNav.type;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 法宝修炼消耗计算: exp summed from the tier's table, target capped by tier (tables are placeholders). */
@RunWith(RobolectricTestRunner.class)
public class FbjsTest {

	@Test
	public void treasureExpByTier() {
		Fbjs a = CalcNav.open(R.id.gjfabaojisuan, Fbjs.class);
		int[] tiers = { R.id.fbradioButton1, R.id.fbradioButton2, R.id.fbradioButton3, R.id.fbradioButton4 };
		long[][] tables = { ValueTables.treasureTier1Exp, ValueTables.treasureTier2Exp, ValueTables.treasureTier3Exp, ValueTables.treasureTier4Exp };
		for (int t = 0; t < 4; t++) {
			type(a, R.id.fbxldangqian, "3", R.id.fbxlmubiao, "5");
			click(a, tiers[t]);
			click(a, R.id.fbxljisuan);
			// From level 3 to 5 the result is the sum of entries 3 and 4 of the tier's table: one
			// entry per level step, indexed by the level being left.
			assertEquals("所需经验:" + (tables[t][3] + tables[t][4]), text(a, R.id.fbxljieguo));
		}
		// 17 to 18 is the last step below tier 4's cap of 18, so only entry 17 is summed.
		type(a, R.id.fbxldangqian, "17", R.id.fbxlmubiao, "18");
		click(a, R.id.fbradioButton4);
		click(a, R.id.fbxljisuan);
		assertEquals("所需经验:" + ValueTables.treasureTier4Exp[17], text(a, R.id.fbxljieguo));
	}

	@Test
	public void inputMistakes() {
		Fbjs a = CalcNav.open(R.id.gjfabaojisuan, Fbjs.class);
		// Clicking with both fields empty must raise the empty-input toast before any range check.
		click(a, R.id.fbxljisuan);
		assertEquals("出错了！输入项不能为空哦！", toast());
		int[] tiers = { R.id.fbradioButton1, R.id.fbradioButton2, R.id.fbradioButton3, R.id.fbradioButton4 };
		String[] caps = { "9", "12", "15", "18" };
		for (int t = 0; t < 4; t++) {
			// Each target is one above its tier's cap, for example 10 for tier 1 whose cap is 9.
			// This is the smallest value that must be refused.
			type(a, R.id.fbxldangqian, "0", R.id.fbxlmubiao, String.valueOf(Integer.parseInt(caps[t]) + 1));
			click(a, tiers[t]);
			click(a, R.id.fbxljisuan);
			assertEquals((t + 1) + "级法宝目标等级不能高于" + caps[t] + "级哦！", toast());
		}
	}
}
