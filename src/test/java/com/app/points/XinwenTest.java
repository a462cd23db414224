/*
 * Tests the cultivation calculator, opened through CalcNav. The expected text is computed from
 * ValueTables.cultivationLevelExp, so the assertions follow the table instead of fixed numbers.
 * One test checks the attack and defence money rates and an empty span of levels; the other checks
 * each input-error toast.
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

/** 修炼计算: cultivation exp, money by type, contribution and runs between two levels (table is a placeholder). */
@RunWith(RobolectricTestRunner.class)
public class XinwenTest {

	@Test
	public void cultivationCost() {
		Xinwen a = CalcNav.open(R.id.gjxiulian, Xinwen.class);
		// Adds the exp of entries 0 to 19, the twenty steps from level 0 to level 20.
		long t = 0;
		for (int i = 0; i < 20; i++) {
			t += ValueTables.cultivationLevelExp[i];
		}
		type(a, R.id.xiulianqi, "0", R.id.xiulianzhi, "20");
		click(a, R.id.xiuliangongji);
		click(a, R.id.xiulianjisuan);
		// Money divides the exp by 10 in integer arithmetic before multiplying, so for attack t =
		// 1234 gives 123 × 30000. The contribution total here is 3000.
		assertEquals("总修炼经验：" + t + "\n消耗金钱：" + t / 10 * 30000 + "\n帮贡总和:3000\n", text(a, R.id.xiulianjieguo));
		assertEquals("需要跑宝宝环:" + t / 750 + "次\n或使用修炼果:" + t / 150 + "个\n宝宝修炼结果四舍五入，只计算整数",
				text(a, R.id.zhsxiulianjieguo));
		click(a, R.id.xiulianfangyu);
		click(a, R.id.xiulianjisuan);
		// Defence uses 20000 per tenth of exp, and the contribution total stays 3000 for the same
		// span.
		assertEquals("总修炼经验：" + t + "\n消耗金钱：" + t / 10 * 20000 + "\n帮贡总和:3000\n", text(a, R.id.xiulianjieguo));
		type(a, R.id.xiulianqi, "5", R.id.xiulianzhi, "5");
		click(a, R.id.xiulianjisuan);
		// With equal levels, exp and money are 0, yet the contribution line still reads 750.
		assertEquals("总修炼经验：0\n消耗金钱：0\n帮贡总和:750\n", text(a, R.id.xiulianjieguo));
	}

	@Test
	public void inputMistakes() {
		Xinwen a = CalcNav.open(R.id.gjxiulian, Xinwen.class);
		click(a, R.id.xiulianjisuan);
		assertEquals("输入错误，不能为空哦！", toast());
		String[][] cases = { { "0", "26" }, { "6", "5" } };
		for (String[] c : cases) {
			type(a, R.id.xiulianqi, c[0], R.id.xiulianzhi, c[1]);
			click(a, R.id.xiulianjisuan);
			assertEquals("修炼等级不能大于25级且目标等级不能小于当前等级", toast());
		}
		// A negative current level gets the extraction-failure toast, not the range toast.
		type(a, R.id.xiulianqi, "-1", R.id.xiulianzhi, "2");
		click(a, R.id.xiulianjisuan);
		assertEquals("计算出错，取值失败", toast());
	}
}
