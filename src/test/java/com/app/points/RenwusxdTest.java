/*
 * Drives the attribute-point screen through the same path the app uses. openFromTools clicks a
 * tile on the tools screen, takes the intent that click started and builds that activity from it,
 * so the screen gets the app's own extras. The helpers type into fields, press the allocate button
 * and read back two strings: the five base stats with potential, and the nine derived values. Each
 * state of the screen can then be checked with one string comparison. The tests cover race and
 * sect choice, level entry, ratio allocation, sect skills, the ascension checkbox, the level cap
 * and bad ratios.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The attribute-point simulator, opened from the tools grid as the app does. */
@RunWith(RobolectricTestRunner.class)
public class RenwusxdTest {

	/**
	 * Builds the tools screen fully, clicks gridId and loads the class named by the started
	 * intent; that class must be an Activity or asSubclass throws. Idling the main looper
	 * afterwards runs work the new screen posted during setup, so the tests read settled views.
	 */
	static Activity openFromTools(int gridId) throws Exception {
		NormalActivity tools = Robolectric.buildActivity(NormalActivity.class).setup().get();
		tools.findViewById(gridId).performClick();
		Intent next = shadowOf(tools).getNextStartedActivity();
		Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		Activity a = Robolectric.buildActivity(cls, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * The level assertions that follow a bare type call show that the screen reacts to setText
	 * itself, with no button press.
	 */
	private static void type(Activity a, int id, String s) {
		((TextView) a.findViewById(id)).setText(s);
	}

	/**
	 * Fills the ratio fields in the order 体, 魔, 力, 耐, 敏, then presses allocate. Passing an empty
	 * string leaves a field blank, which the cap test uses to get the empty-field toast.
	 */
	private static void ratios(Activity a, String t, String m, String l, String n, String mj) {
		type(a, R.id.rwtizhijiadian, t);
		type(a, R.id.rwmolidian, m);
		type(a, R.id.rwliliangjiadian, l);
		type(a, R.id.rwnailijiadian, n);
		type(a, R.id.rwmiejiejiadian, mj);
		a.findViewById(R.id.rwqianlijiadian).performClick();
	}

	/** 体/魔/力/耐/敏 then 潜力. */
	private static String stats(Activity a) {
		return text(a, R.id.rwtizhi) + "/" + text(a, R.id.rwmoli) + "/" + text(a, R.id.rwliliang) + "/"
				+ text(a, R.id.rwnaili) + "/" + text(a, R.id.rwminjie) + " " + text(a, R.id.rwqianli);
	}

	/** 命中/伤害/防御/速度/躲避/灵力/气血/魔法/体力. */
	private static String derived(Activity a) {
		// The order of these ids fixes the order of the nine values in the string, and every
		// expected string in the tests follows it.
		int[] ids = {R.id.rwmingzhong, R.id.rwshanghai, R.id.rwfangyu, R.id.rwsudu, R.id.rwduobi, R.id.rwlingli,
				R.id.rwqixue, R.id.rwmofa, R.id.rwtili};
		StringBuilder b = new StringBuilder();
		for (int id : ids) {
			// The separator is skipped only while the builder is still empty, so the result has no
			// leading slash.
			b.append(b.length() == 0 ? "" : "/").append(text(a, id));
		}
		return b.toString();
	}

	@Test
	public void raceSectLevelAllocationAndSkill() throws Exception {
		Activity a = openFromTools(R.id.gjshuxingdian);
		assertEquals(Renwusxd.class, a.getClass());
		a.findViewById(R.id.rwren).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.rwrenzu).getVisibility());
		// Picking the race alone gives 10 in each stat and 5 potential, before any level is
		// entered.
		assertEquals("10/10/10/10/10 5", stats(a));
		a.findViewById(R.id.rwdtgf).performClick();
		assertEquals("大唐官府", text(a, R.id.rwmenpai));
		// Choosing a sect hides the race's sect list again.
		assertEquals(View.GONE, a.findViewById(R.id.rwrenzu).getVisibility());
		type(a, R.id.rwdengji, "100");
		// Each level adds 1 to every stat and 5 potential: 10 + 100 = 110 and 5 + 5 × 100 = 505.
		assertEquals("110/110/110/110/110 505", stats(a));
		assertEquals("251/113/165/110/120/176/650/410/550", derived(a));
		// A ratio of 0 keeps that stat out of the split, so 敏 stays at 110 in the result below.
		ratios(a, "2", "2", "4", "2", "0");
		// 505 over a ratio total of 10: 50 per share, the 5 left over stay as potential
		assertEquals("210/210/310/210/110 5", stats(a));
		assertEquals("653/245/315/150/120/376/1150/710/550", derived(a));
		a.findViewById(R.id.rwmenpai1).performClick();
		// The sect-skill buttons change the attack-side values, while 气血, 魔法 and 体力 stay at
		// 1150/710/550. After the second button, every changing value is higher than after the
		// first.
		assertEquals("853/651/484/150/420/471/1150/710/550", derived(a));
		a.findViewById(R.id.rwmenpai2).performClick();
		assertEquals("884/701/509/150/461/485/1150/710/550", derived(a));
	}

	@Test
	public void ascensionKeepsItsPotentialAcrossLevelChanges() throws Exception {
		Activity a = openFromTools(R.id.gjshuxingdian);
		a.findViewById(R.id.rwxian).performClick();
		a.findViewById(R.id.rwtg).performClick();
		type(a, R.id.rwdengji, "130");
		CheckBox ascend = (CheckBox) a.findViewById(R.id.rwfeishen);
		assertEquals(View.VISIBLE, ascend.getVisibility());
		// Potential follows the same rule at level 130: 5 + 5 × 130 = 655.
		assertEquals("142/135/141/142/140 655", stats(a));
		ascend.performClick();
		// Ticking ascension adds 10 potential: 655 + 10 = 665.
		assertEquals("665", text(a, R.id.rwqianli));
		type(a, R.id.rwdengji, "131");
		// The bonus survives a level change: 5 + 5 × 131 + 10 = 670.
		assertEquals("143/136/142/143/141 670", stats(a));
		ascend.performClick();
		// Unticking removes only the 10, leaving 660.
		assertEquals("660", text(a, R.id.rwqianli));
		ascend.performClick();
		type(a, R.id.rwdengji, "150");
		assertEquals(View.GONE, ascend.getVisibility());
		assertEquals(false, ascend.isChecked());
		// At level 150 the checkbox is hidden and unticked, so its 10 is gone: 5 + 5 × 150 = 755.
		assertEquals("755", text(a, R.id.rwqianli));
	}

	@Test
	public void levelCapAndBadRatios() throws Exception {
		Activity a = openFromTools(R.id.gjshuxingdian);
		a.findViewById(R.id.rwren).performClick();
		a.findViewById(R.id.rwdtgf).performClick();
		type(a, R.id.rwdengji, "180");
		// Idling runs the work queued by the level change, so the clamped field and its toast
		// exist before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("175", text(a, R.id.rwdengji));
		assertEquals("等级不能大于175", ShadowToast.getTextOfLatestToast());
		// The values are computed from the clamped level 175: 10 + 175 = 185 and 5 + 5 × 175 =
		// 880.
		assertEquals("185/185/185/185/185 880", stats(a));
		assertEquals("402/162/278/187/195/297/1025/635/925", derived(a));
		ratios(a, "1", "1", "", "1", "0");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("5项属性不能为空", ShadowToast.getTextOfLatestToast());
		// These ratios bring up the help dialog instead of allocating, and the stats stay at their
		// level-175 values.
		ratios(a, "1", "1", "1", "1", "0");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("帮助", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals("185/185/185/185/185 880", stats(a));
	}
}
