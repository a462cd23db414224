/*
 * Checks the potential-fruit calculator. The current and target counts go in and the label shows
 * the total cost; empty fields, a target below the current count or a target above 200 give
 * toasts.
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

/** 潜能果兑换计算: cost of each fruit from the current count to the target, two rates around 100. */
@RunWith(RobolectricTestRunner.class)
public class QngActivityTest {

	@Test
	public void fruitCost() {
		QngActivity a = CalcNav.open(R.id.gjqng, QngActivity.class);
		// Each case is the current count, the target and the expected total. The case from 99 to
		// 102 crosses the rate change at 100. The case from 0 to 200 gives 8282500000, which is
		// more than an int can hold.
		String[][] cases = { { "5", "7", "21650000" }, { "99", "102", "77250000" }, { "101", "102", "26600000" }, { "0", "200", "8282500000" } };
		for (String[] c : cases) {
			type(a, R.id.qngdqgs, c[0], R.id.qngmbgs, c[1]);
			click(a, R.id.qngbutton);
			assertEquals("计算结果：\n" + c[2], text(a, R.id.qngjg));
		}
		click(a, R.id.topbackbutton);
		assertTrue(a.isFinishing());
	}

	@Test
	public void inputMistakes() {
		QngActivity a = CalcNav.open(R.id.gjqng, QngActivity.class);
		// The first case leaves the current count empty.
		String[][] cases = { { "", "3", "输入项不能为空" }, { "7", "5", "目标数量不能小于当前数量哦！" }, { "5", "201", "数量不能大于200哦！" } };
		for (String[] c : cases) {
			type(a, R.id.qngdqgs, c[0], R.id.qngmbgs, c[1]);
			click(a, R.id.qngbutton);
			assertEquals(c[2], toast());
		}
	}
}
