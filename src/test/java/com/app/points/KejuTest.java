/*
 * Drives the exam question bank screen end to end. openImported reaches it through the tools grid
 * and waits for the first-run import. Each test then types into the search box, clicks menu items
 * or edits the keju table through DataStore, and reads the result back from the top labels and the
 * list adapter. Work done on other threads shows only after the main looper is idled, so waitFor
 * and nextToast poll with short sleeps and idling until the expected text appears.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import database.DataStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The exam question bank, opened from the tools grid; the bundled keju.html holds 5 questions. */
@RunWith(RobolectricTestRunner.class)
public class KejuTest {

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Runs posted work until the view with id shows want (worker threads post their results). */
	static void waitFor(Activity a, int id, String want) throws Exception {
		// Up to 200 rounds of 50 ms, about ten seconds, before giving up. The check runs before
		// each sleep, so a value that is already shown costs no wait.
		for (int i = 0; i < 200 && !want.equals(text(a, id)); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Asserting after the loop reports the last text seen when the wait times out.
		assertEquals(want, text(a, id));
	}

	/** The rows listed, each "question|answer", read from the row views. */
	private static String rows(Activity a) {
		ListView list = (ListView) a.findViewById(R.id.kjlist);
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Passing null as the convert view makes the adapter inflate a fresh row, so every
			// item is read, not only those laid out on screen.
			View row = list.getAdapter().getView(i, null, list);
			// Rows are joined by ";" with no leading separator, so two rows give "q1|a1;q2|a2".
			b.append(b.length() == 0 ? "" : ";").append(((TextView) row.findViewById(R.id.kejulisttextView1)).getText())
					.append("|").append(((TextView) row.findViewById(R.id.kejulisttextView2)).getText());
		}
		return b.toString();
	}

	static Activity openImported() throws Exception {
		// Expects the first-use toast, then waits for the total label to reach the bundled count
		// of 5 before the completion toast is checked.
		Activity a = RenwusxdTest.openFromTools(R.id.gjkeju);
		assertEquals(Keju.class, a.getClass());
		assertTrue(ShadowToast.showedToast("第一次使用正在导入离线数据"));
		waitFor(a, R.id.kjtoptext, "总数据5条");
		assertEquals("数据导入完成", ShadowToast.getTextOfLatestToast());
		return a;
	}

	@Test
	public void firstOpenImportsThenSearchesAsYouType() throws Exception {
		Activity a = openImported();
		((TextView) a.findViewById(R.id.kequedit)).setText("颜色");
		// Only one bundled question contains the typed word, and the result label counts that
		// single row.
		assertEquals("天空是什么颜色|蓝色", rows(a));
		assertEquals("查询结果:1条", text(a, R.id.kjtopjieguo));
		// Clearing the filter through the menu brings back all five rows.
		shadowOf(a).clickMenuItem(R.id.kjxianshiquanbu);
		assertEquals(5, ((ListView) a.findViewById(R.id.kjlist)).getAdapter().getCount());
	}

	/** Runs posted work until a toast shows, and returns its text. */
	static String nextToast() throws Exception {
		// Returns as soon as any toast has been shown, so callers reset ShadowToast first;
		// otherwise an earlier toast would be returned at once.
		for (int i = 0; i < 200 && ShadowToast.shownToastCount() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void cloudSyncReplacesTheBankOnlyWhenItsCountDiffers() throws Exception {
		Activity a = openImported();
		String served = SettingsNav.served("keju.html");
		// The expected count is the number of "<br/>"-separated entries in the page the server
		// hands out, which is what the sync imports.
		int n = served.split("<br/>").length;
		ShadowToast.reset();
		shadowOf(a).clickMenuItem(R.id.kjydsj);
		assertEquals("数据导入完成", nextToast());
		assertEquals("总数据" + n + "条", text(a, R.id.kjtoptext));
		assertEquals("查询结果:" + n + "条", text(a, R.id.kjtopjieguo));
		ShadowToast.reset();
		// A second sync with an unchanged count is refused, so the bank is replaced only when the
		// counts differ.
		shadowOf(a).clickMenuItem(R.id.kjydsj);
		assertEquals("云端和本地数据相同,不用导入", nextToast());
	}

	@Test
	public void resultCountMatchesTheRowsListed() throws Exception {
		Activity a = openImported();
		// Adds a sixth row whose title holds the search text, so the label and the adapter are
		// compared on a query that matches several rows.
		new DataStore(a).execute("insert into keju (id,biaoti) Values (?,?)", new Object[] {99, "a--b--c"});
		((TextView) a.findViewById(R.id.kequedit)).setText("--");
		assertEquals(5, ((ListView) a.findViewById(R.id.kjlist)).getAdapter().getCount());
		assertEquals("查询结果:5条", text(a, R.id.kjtopjieguo));
	}

	@Test
	public void menuReimportsTheOfflineData() throws Exception {
		Activity a = openImported();
		// Leaves only the row with id 1, so a count of 5 after reimport shows that the offline
		// data was loaded again.
		new DataStore(a).execute("delete from keju where id > ?", new Object[] {1});
		shadowOf(a).clickMenuItem(R.id.kjlxsj);
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertNotNull(confirm);
		ShadowToast.reset();
		// The reimport starts only from the confirm dialog's positive button.
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("数据导入完成", nextToast());
		assertEquals(5, new DataStore(a).queryForLong("select count(*) from keju"));
	}
}
