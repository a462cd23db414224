/*
 * Checks the sect change calculator. Level and total exp go in, and the result label shows the exp
 * cost and the jade cost; empty fields or levels outside 60 to 175 give toasts.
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

/** 门派转换计算: exp from level and total exp, capped at 1e9, and the jade tier (table is a placeholder). */
@RunWith(RobolectricTestRunner.class)
public class MenpaiTest {

	@Test
	public void sectChangeCost() {
		Menpai a = CalcNav.open(R.id.gjzhuanmenpai, Menpai.class);
		type(a, R.id.menpaidengji, "150", R.id.menpaizjy, "1000000");
		click(a, R.id.menpaijisuan);
		// For level 150 the expected exp adds a fifth of the difference between entries 149 and
		// 148 of the cumulative table. The cast to long drops any fraction.
		long exp = (long) (405000000 + 0.2 * (ValueTables.cumulativeLevelExp[149] - ValueTables.cumulativeLevelExp[148]) + 20000);
		assertEquals("消耗经验：" + exp + "\n消费仙玉：4000", text(a, R.id.menpaijieguo));
		// Each pair is a level and its jade cost; level 150 above gives 4000, the same as 141.
		String[][] tiers = { { "175", "5000" }, { "141", "4000" }, { "101", "3000" }, { "61", "2000" } };
		for (String[] c : tiers) {
			type(a, R.id.menpaidengji, c[0], R.id.menpaizjy, "0");
			click(a, R.id.menpaijisuan);
			assertEquals(c[1], text(a, R.id.menpaijieguo).split("消费仙玉：")[1]);
		}
		// 99000000000 is beyond int range, and the exp shown is capped at 1000000000.
		type(a, R.id.menpaidengji, "175", R.id.menpaizjy, "99000000000");
		click(a, R.id.menpaijisuan);
		assertEquals("消耗经验：1000000000\n消费仙玉：5000", text(a, R.id.menpaijieguo));
	}

	@Test
	public void inputMistakes() {
		Menpai a = CalcNav.open(R.id.gjzhuanmenpai, Menpai.class);
		click(a, R.id.menpaijisuan);
		assertEquals("输入项不能为空", toast());
		// The two levels just outside the allowed range give the same toast.
		for (String level : new String[] { "59", "176" }) {
			type(a, R.id.menpaidengji, level, R.id.menpaizjy, "1");
			click(a, R.id.menpaijisuan);
			assertEquals("当前等级不能小于60或大于175", toast());
		}
	}
}
