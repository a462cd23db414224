/*
 * Tests the gem calculator. A level-n gem costs 2^(n-1) first-level gems, and the money is that
 * count times the unit price. Starting from a lower gem level subtracts that level's own count.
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

/** 宝石合成计算: first-level gems and money for a gem level, optionally from a start level. */
@RunWith(RobolectricTestRunner.class)
public class BshiActivityTest {

	@Test
	public void gemCost() {
		BshiActivity a = CalcNav.open(R.id.gjbaoshi, BshiActivity.class);
		type(a, R.id.baoshidengji, "5", R.id.baoshidanjia, "100");
		click(a, R.id.baoshijisuan1);
		// Level 5: 2^4 = 16 gems, and 16 × 100 = 1600.
		assertEquals("合成5级宝石需要消耗16颗一级宝石，按照每级宝石100计算，需要消耗1600金钱！", text(a, R.id.baoshijieguo1));
		type(a, R.id.baoshidqdengji, "2");
		click(a, R.id.baoshijisuan1);
		// Starting at level 2 subtracts 2^1 = 2, so 16 − 2 = 14 gems and 1400 money.
		assertEquals("由2级宝石合成到5级宝石需要再消耗14颗一级宝石，按照每级宝石100计算，需要消耗1400金钱！", text(a, R.id.baoshijieguo1));
		// Emptying the start field drops the previous start level of 2.
		type(a, R.id.baoshidengji, "20", R.id.baoshidanjia, "100000", R.id.baoshidqdengji, "");
		click(a, R.id.baoshijisuan1);
		// 2^19 = 524288, and 524288 × 100000 = 52428800000, which is larger than an int can hold.
		assertEquals("合成20级宝石需要消耗524288颗一级宝石，按照每级宝石100000计算，需要消耗52428800000金钱！", text(a, R.id.baoshijieguo1));
	}

	@Test
	public void inputMistakes() {
		BshiActivity a = CalcNav.open(R.id.gjbaoshi, BshiActivity.class);
		// Each row gives level, price, start level and the toast that must follow.
		String[][] cases = { { "", "100", "", "宝石等级和单价不能为空" }, { "21", "100", "", "宝石等级不能大于20级" },
				{ "5", "100", "6", "开始等级不能大于合成等级且开始等级不能大于20！" } };
		for (String[] c : cases) {
			type(a, R.id.baoshidengji, c[0], R.id.baoshidanjia, c[1], R.id.baoshidqdengji, c[2]);
			click(a, R.id.baoshijisuan1);
			assertEquals(c[3], toast());
		}
	}
}
