/*
 * Tests the cultivation-effect simulator, opened through CalcNav. It checks that nothing is
 * computed until a mode is picked, then the results for the attack and defence modes, and the
 * empty-input and range toasts.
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

/** 修炼效果模拟: damage compounded per level of difference, by attack or defence mode. */
@RunWith(RobolectricTestRunner.class)
public class XiulianxiaoguoTest {

	@Test
	public void damageByMode() {
		Xiulianxiaoguo a = CalcNav.open(R.id.gjxiulianxiaoguo, Xiulianxiaoguo.class);
		type(a, R.id.xixgzijidengji, "20", R.id.xlxgduifangdengji, "18", R.id.xlxgjichushanghai, "1000");
		click(a, R.id.xlxgjisuan);
		// With no mode selected, calculate leaves the result empty.
		assertEquals("", text(a, R.id.xlxgjieguo));
		click(a, R.id.xlgjfs);
		click(a, R.id.xlxgjisuan);
		// In attack mode, levels 20 against 18 turn a base of 1000 into 1050, with the two element
		// lines above and below it.
		assertEquals("伤害结果:1050\n五行正克:1261\n五行被克:840", text(a, R.id.xlxgjieguo));
		click(a, R.id.xlfykf);
		click(a, R.id.xlxgjisuan);
		// For the same inputs, defence mode gives 950, below the base.
		assertEquals("伤害结果:950\n五行正克:1141\n五行被克:760", text(a, R.id.xlxgjieguo));
		type(a, R.id.xixgzijidengji, "0", R.id.xlxgduifangdengji, "1", R.id.xlxgjichushanghai, "100");
		click(a, R.id.xlxgjisuan);
		// Levels 0 against 1 still give a result above the base of 100 in the mode last picked.
		assertEquals("伤害结果:107\n五行正克:128\n五行被克:86", text(a, R.id.xlxgjieguo));
	}

	@Test
	public void inputMistakes() {
		Xiulianxiaoguo a = CalcNav.open(R.id.gjxiulianxiaoguo, Xiulianxiaoguo.class);
		click(a, R.id.xlxgjisuan);
		assertEquals("输入错误，不能为空哦！", toast());
		type(a, R.id.xixgzijidengji, "26", R.id.xlxgduifangdengji, "1", R.id.xlxgjichushanghai, "100");
		click(a, R.id.xlxgjisuan);
		// 26 is over the limit of 25, and one toast covers both sides.
		assertEquals("双方修炼等级不能小于0或大于25", toast());
	}
}
