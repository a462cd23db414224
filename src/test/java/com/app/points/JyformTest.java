/*
 * Drives the character calculator and checks the toast for each kind of bad input. One part gives
 * the experience between two levels from a cumulative table. The other gives the experience and
 * money needed to raise a number of skills between two levels. Expected values are rebuilt from
 * ValueTables, so the checks follow whatever the tables contain.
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

/** 人物计算: experience between two levels, skill cost for a count of skills (tables are placeholders). */
@RunWith(RobolectricTestRunner.class)
public class JyformTest {

	@Test
	public void experienceAndSkillCost() {
		Jyform a = CalcNav.open(R.id.gjjianyan, Jyform.class);
		type(a, R.id.JYkaishi, "10", R.id.JYjieshu, "12");
		click(a, R.id.JYjisuan);
		// Levels 10 to 12 cost the difference between cumulative entries 11 and 9, since entry k
		// holds the total up to level k+1.
		assertEquals("所需经验：" + (ValueTables.cumulativeLevelExp[11] - ValueTables.cumulativeLevelExp[9]), text(a, R.id.JYjieguo));
		type(a, R.id.JYkaishi, "0", R.id.JYjieshu, "1");
		click(a, R.id.JYjisuan);
		// From 0 to 1 there is nothing to subtract, so the result is entry 0 alone.
		assertEquals("所需经验：" + ValueTables.cumulativeLevelExp[0], text(a, R.id.JYjieguo));
		type(a, R.id.JNjinengshu, "7", R.id.JNkaishi, "2", R.id.JNjieshu, "4");
		click(a, R.id.JNjisuan);
		// Each skill pays for each level step from 2 to 4, which is entries 2 and 3. The sum is
		// multiplied by the 7 skills for both experience and money.
		assertEquals("消耗经验：" + 7 * (ValueTables.skillLevelExp[2] + ValueTables.skillLevelExp[3]) + "\n消耗金钱："
				+ 7 * (ValueTables.skillLevelMoney[2] + ValueTables.skillLevelMoney[3]), text(a, R.id.JNjieguo));
		type(a, R.id.JNkaishi, "179", R.id.JNjieshu, "180");
		click(a, R.id.JNjisuan);
		// 179 to 180 is the top step of the 0-180 range and reads entry 179. The skill count of 7
		// is still in its field from the earlier input.
		assertEquals("消耗经验：" + 7 * ValueTables.skillLevelExp[179] + "\n消耗金钱：" + 7 * ValueTables.skillLevelMoney[179], text(a, R.id.JNjieguo));
	}

	@Test
	public void inputMistakes() {
		Jyform a = CalcNav.open(R.id.gjjianyan, Jyform.class);
		// Each row is start, target and the expected toast. The rows cover a reversed pair, a
		// start of 176 above 175, a target of 176, an empty field and a non-number.
		String[][] exp = { { "12", "10", "目标等级不能小于当前等级" }, { "176", "176", "当前等级不能小于0或者大于175" },
				{ "1", "176", "目标等级不能小于0或者大于175" }, { "", "5", "信息输入有误,不能为空" }, { "a", "5", "信息输入有误" } };
		for (String[] c : exp) {
			type(a, R.id.JYkaishi, c[0], R.id.JYjieshu, c[1]);
			click(a, R.id.JYjisuan);
			assertEquals(c[2], toast());
		}
		// Each row is count, start, target and toast. The rows cover a count of 8, a start of 181,
		// a target of 181, a reversed pair, an empty start and a non-number count.
		String[][] skill = { { "8", "1", "2", "技能数量不能大于7小于0" }, { "1", "181", "181", "技能取值范围0-180" },
				{ "1", "1", "181", "技能取值0-180" }, { "1", "5", "4", "技能目标等级不能小于当前等级" }, { "1", "", "4", "输入信息不能有空" },
				{ "a", "1", "2", "信息输入有误" } };
		for (String[] c : skill) {
			type(a, R.id.JNjinengshu, c[0], R.id.JNkaishi, c[1], R.id.JNjieshu, c[2]);
			click(a, R.id.JNjisuan);
			assertEquals(c[3], toast());
		}
	}
}
