/*
 * Checks the pill calculator opened from the tools grid. The target and current counts are typed
 * in, and the compute button fills a list adapter of maps and a totals label; bad input raises a
 * toast instead.
 */
package com.app.points;

import static com.app.points.CalcNav.click;
import static com.app.points.CalcNav.text;
import static com.app.points.CalcNav.toast;
import static com.app.points.CalcNav.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 乾元丹计算: one row per pill from current+1 to target, totals and the level needed (tables are placeholders). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listsPillsAndTotals() {
		MainActivity a = CalcNav.open(R.id.gjjingmai, MainActivity.class);
		// Target 3 and current 1, so the pills computed are numbers 2 and 3.
		type(a, R.id.jmshuliang, "3", R.id.jmkaishi, "1");
		click(a, R.id.jmjisuan);
		ListAdapter rows = ((ListView) a.findViewById(R.id.jmlist)).getAdapter();
		// Three rows: a header row whose level column reads "第N颗", then one row per pill.
		assertEquals(3, rows.getCount());
		assertEquals("第N颗", ((Map<?, ?>) rows.getItem(0)).get("dengji"));
		assertEquals("3", ((Map<?, ?>) rows.getItem(2)).get("dengji"));
		// Row 2 is pill 3 and shows pillExp[2], so the table is indexed by pill number minus one.
		assertEquals(String.valueOf(ValueTables.pillExp[2]), ((Map<?, ?>) rows.getItem(2)).get("jingyan"));
		assertEquals("总消耗经验：" + (ValueTables.pillExp[1] + ValueTables.pillExp[2]) + "\n消耗金钱："
				+ (ValueTables.pillMoney[1] + ValueTables.pillMoney[2]) + "\n等级需求：109", text(a, R.id.jmjieguo));
		// The trailing space in "9 " is accepted. A current count equal to the target gives zero
		// totals, and only the level need is shown.
		type(a, R.id.jmshuliang, "9 ", R.id.jmkaishi, "9");
		click(a, R.id.jmjisuan);
		assertEquals("总消耗经验：0\n消耗金钱：0\n等级需求：175", text(a, R.id.jmjieguo));
	}

	@Test
	public void inputMistakes() {
		MainActivity a = CalcNav.open(R.id.gjjingmai, MainActivity.class);
		click(a, R.id.jmjisuan);
		assertEquals("炼化数量不能为空或者大于9", toast());
		type(a, R.id.jmshuliang, "2", R.id.jmkaishi, "3");
		click(a, R.id.jmjisuan);
		assertEquals("炼化当前颗数不能大于目标颗数", toast());
		// A target above 9 gets a different message from the empty case.
		type(a, R.id.jmshuliang, "10", R.id.jmkaishi, "3");
		click(a, R.id.jmjisuan);
		assertEquals("炼化数量小于0或者大于9", toast());
		click(a, R.id.topbackbutton);
		assertTrue(a.isFinishing());
	}
}
