/*
 * Tests the summoned-beast stat simulator. confirmed() fills in the aptitudes, growth, points and
 * level 100 and presses confirm, giving a fixed starting point. Typing a target level then spreads
 * per-level points and the chosen bonus, and the shown points, level and six stats update.
 * Out-of-range levels show a red message, and a bonus total other than 5 or 10 shows a toast.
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

/** 召唤兽属性模拟器: stats from aptitudes, growth and points; a target level spreads the bonus points. */
@RunWith(RobolectricTestRunner.class)
public class ZsxTest {

	/**
	 * This order of ids fixes the order of the six numbers in the string that stats returns.
	 */
	private static final int[] STATS = { R.id.zsxgtongji, R.id.zsxfangyu, R.id.zsxqixue, R.id.zsxsudu, R.id.zsxlinli, R.id.zsxmofa };

	private static String stats(Zsx a) {
		StringBuilder s = new StringBuilder();
		for (int id : STATS) {
			s.append(text(a, id)).append(' ');
		}
		// trim removes the space left after the last value.
		return s.toString().trim();
	}

	private static Zsx confirmed() {
		Zsx a = CalcNav.open(R.id.gjzhsshuxin, Zsx.class);
		type(a, R.id.zsxgongzizizhi, "1400", R.id.zsxfangyuzizhi, "1400", R.id.zsxfalizizhi, "2000", R.id.zsxtilizizhi, "4500",
				R.id.zsxsuduzizhi, "1300", R.id.zsxchengzhanglv, "1.2", R.id.zsxtizhidian, "155", R.id.zsxfalidian, "150",
				R.id.zsxliliangdian, "100", R.id.zsxnailidian, "50", R.id.zsxmingjiedian, "200", R.id.zsxyuanshidengji, "100");
		// Confirming sets the base level; the target-level changes below are computed from the
		// points entered here.
		click(a, R.id.zsxyuandengjiquedin);
		return a;
	}

	@Test
	public void statsAndLevelChange() {
		Zsx a = confirmed();
		assertEquals("605 390 1566 260 309 940", stats(a));
		type(a, R.id.zsxtizhidianjiadian, "0", R.id.zsxfalidianjiadian, "5", R.id.zsxliliangdianjiadian, "0",
				R.id.zsxnailidianjiadian, "0", R.id.zsxmingjiedianjiadian, "0");
		// Level 1 is below 100, so the message is shown in red; -65536 is Color.RED.
		type(a, R.id.zsxmubiaodengji, "1");
		assertEquals("等级不能<100或>175", text(a, R.id.zsxmudjts));
		assertEquals(-65536, ((android.widget.TextView) a.findViewById(R.id.zsxmudjts)).getCurrentTextColor());
		type(a, R.id.zsxmubiaodengji, "110");
		assertEquals("已经完成您输入的计算", text(a, R.id.zsxmudjts));
		// Ten levels add 1 to every point plus the bonus of 5 per level to 法力: 150 + 10 + 50 =
		// 210, and the level field moves to 110.
		assertEquals("165 210 110 60 210 110", text(a, R.id.zsxtizhidian) + " " + text(a, R.id.zsxfalidian) + " "
				+ text(a, R.id.zsxliliangdian) + " " + text(a, R.id.zsxnailidian) + " " + text(a, R.id.zsxmingjiedian) + " "
				+ text(a, R.id.zsxyuanshidengji));
		assertEquals("666 437 1683 273 371 1196", stats(a));
		// bonuses summing to 10 give half a point per bonus point and level: 2 * 3 / 2 = 3 each over 3 levels
		type(a, R.id.zsxtizhidianjiadian, "2", R.id.zsxfalidianjiadian, "2", R.id.zsxliliangdianjiadian, "2",
				R.id.zsxnailidianjiadian, "2", R.id.zsxmingjiedianjiadian, "2", R.id.zsxmubiaodengji, "103");
		// These come from the confirmed level-100 points, not the level-110 ones just shown: 155 +
		// 3 per-level points + 3 bonus = 161.
		assertEquals("161 156 106 56 206", text(a, R.id.zsxtizhidian) + " " + text(a, R.id.zsxfalidian) + " "
				+ text(a, R.id.zsxliliangdian) + " " + text(a, R.id.zsxnailidian) + " " + text(a, R.id.zsxmingjiedian));
	}

	@Test
	public void inputMistakes() {
		Zsx a = CalcNav.open(R.id.gjzhsshuxin, Zsx.class);
		// Confirming with every field empty shows the toast.
		click(a, R.id.zsxyuandengjiquedin);
		assertEquals("除躲闪资质，其他不能为空哦！", toast());
		a = confirmed();
		type(a, R.id.zsxtizhidianjiadian, "1", R.id.zsxfalidianjiadian, "1", R.id.zsxliliangdianjiadian, "1",
				R.id.zsxnailidianjiadian, "1", R.id.zsxmingjiedianjiadian, "0", R.id.zsxmubiaodengji, "120");
		// A bonus total of 4 is rejected, since it must be 5 or 10.
		assertEquals("你输入的加点配置有误，5项属性的总和必须为5或者10", toast());
		type(a, R.id.zsxmubiaodengji, "176");
		assertEquals("等级不能<100或>175", text(a, R.id.zsxmudjts));
	}
}
