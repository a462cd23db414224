/*
 * Covers the saved-question list that 精灵 opens for a result. Three questions asked in Jingling
 * appear in order, the sort menu reverses them, and deleting through the long-press menu reloads
 * the rest. 详情 finishes with result code 8, so Jingling shows the stored answer again. pick works
 * on laid-out child views, so the test waits for the child count before each pick.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** 精灵's saved questions (Mhjljl): the list, its order, deleting and showing one again in 精灵. */
@RunWith(RobolectricTestRunner.class)
public class MhjljlTest {

	static String rows(Mhjljl m) {
		ListView lv = (ListView) m.findViewById(R.id.jljl);
		StringBuilder b = new StringBuilder();
		// The adapter may not be set yet while loading runs; that case reads as an empty string.
		for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
			b.append(((Map<?, ?>) lv.getAdapter().getItem(i)).get("text")).append(' ');
		}
		return b.toString().trim();
	}

	/** Long-presses row i and picks context-menu entry (0 = 详情, 1 = 删除). */
	static void pick(Mhjljl m, int row, int entry) {
		ListView lv = (ListView) m.findViewById(R.id.jljl);
		// getChildAt counts laid-out children, so the row must already be on screen.
		lv.showContextMenuForChild(lv.getChildAt(row));
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(menu).clickOnItem(entry);
		// Idles so the chosen action, including any reload, has run before the caller checks.
		SettingsNav.idle();
	}

	@Test
	public void listsOrdersDeletesAndShowsSavedQuestions() throws Exception {
		Jingling j = JinglingTest.open();
		for (String q : new String[] { "科举", "门派", "打造" }) {
			((EditText) j.findViewById(R.id.jledit)).setText(q);
			JinglingTest.ask(j, R.id.jlbutton);
		}
		j.findViewById(R.id.jlswdwt).performClick();
		ShadowActivity.IntentForResult request = shadowOf(j).getNextStartedActivityForResult();
		// Request code 8 is what ties the later result back to Jingling.
		assertEquals(8, request.requestCode);
		Mhjljl m = Robolectric.buildActivity(Mhjljl.class, request.intent).setup().get();
		SettingsNav.waitUntil(() -> rows(m).equals("科举 门派 打造"));
		assertTrue(SettingsNav.text(m, R.id.topbacktext).endsWith("精灵历史搜索"));

		shadowOf(m).clickMenuItem(R.id.jlmenupx);
		SettingsNav.waitUntil(() -> rows(m).equals("打造 门派 科举"));
		// Rows can exist in the adapter before their views are laid out, and pick needs the views.
		SettingsNav.waitUntil(() -> ((ListView) m.findViewById(R.id.jljl)).getChildCount() == 3);

		// 删除 on 门派: gone, and the list is reloaded in the order it was shown in.
		pick(m, 1, 1);
		assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
		SettingsNav.waitUntil(() -> rows(m).equals("打造 科举"));
		SettingsNav.waitUntil(() -> ((ListView) m.findViewById(R.id.jljl)).getChildCount() == 2);

		// 详情 on 科举: back to 精灵 with code 8, which shows that answer from the store.
		assertEquals("科举", ((TextView) ((ListView) m.findViewById(R.id.jljl)).getChildAt(1).findViewById(R.id.jllisttext)).getText());
		// Blanks the page first, so the answer found afterwards must come from handling the
		// returned result.
		j.webView.loadDataWithBaseURL("", "", "text/html", "utf-8", "");
		pick(m, 1, 0);
		assertTrue(m.isFinishing());
		assertEquals(8, shadowOf(m).getResultCode());
		// Hands Mhjljl's result to Jingling by hand, as the framework would on return.
		shadowOf(j).receiveResult(request.intent, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
		assertTrue(JinglingTest.page(j).contains("科举每周日开放"));
	}
}
