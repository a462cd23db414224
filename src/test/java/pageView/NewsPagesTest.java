/*
 * Exercises the home tab's pager and its four fragments against a local HTTP server at
 * AppUtils.baseUrl. The fragments are reached through the static PageActivity.viewPager and its
 * TabPagerAdapter. Loading runs off the main thread, so waitFor idles the main looper and polls a
 * condition for up to 15 s. Touch helpers send MotionEvents for pull-to-refresh and for page
 * swipes. settle draws the window frame by frame so the pager's scroll can finish. The tests cover
 * the article cache and offline notice, feed paging, video records and covers, the intro web page,
 * and the tab underline.
 */
package pageView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;
import com.app.points.AppUtils;
import com.app.points.HttpHelper;
import com.app.points.Llq;
import com.app.points.PageActivity;
import com.app.points.PrefsHelper;
import com.app.points.R;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The 首页 tab (PageActivity) and its four pages, against the local server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsPagesTest {

	/**
	 * Idles before each check so that results posted by background threads are delivered. The last
	 * call after the deadline makes the failure come from a fresh check.
	 */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) return;
			Thread.sleep(50);
		}
		assertTrue("condition not reached", condition.call());
	}

	static PageActivity start() {
		return Robolectric.buildActivity(PageActivity.class).setup().get();
	}

	/**
	 * viewPager is static, so this reads whichever PageActivity set it last; the offline part
	 * relies on that after its second start().
	 */
	static Object page(int i) {
		return ((TabPagerAdapter) PageActivity.viewPager.getAdapter()).getItem(i);
	}

	/** The list row whose text view id shows text containing part. */
	static View row(ListView list, int id, String part) {
		// Only the children currently laid out are searched, so a row that is not on screen is not
		// found and the helper throws.
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView t = (TextView) list.getChildAt(i).findViewById(id);
			if (t != null && t.getText().toString().contains(part)) return list.getChildAt(i);
		}
		throw new AssertionError("no row " + part);
	}

	static void click(ListView list, View row) {
		// getPositionForView gives the adapter position of the row, including any header rows, as
		// a real tap would.
		list.performItemClick(row, list.getPositionForView(row), 0);
	}

	/** A finger pulls the list down from its top and lets go. */
	static void pull(ListView list) {
		long t = SystemClock.uptimeMillis();
		// Events go straight to onTouchEvent. The moves step 70 px from y 20 to 1490, a long
		// downward drag, and UP at 1500 lets go.
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		for (int y = 20; y <= 1500; y += 70)
			list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 1500, 0));
	}

	/**
	 * The "qita" entry of a row map: the read count in the article list, and the source line in
	 * the news feed.
	 */
	static String qita(HashMap row) {
		return (String) row.get("qita");
	}

	@Test
	public void articles_loadCacheRefreshOpenAndOffline() throws Exception {
		PageActivity a = start();
		final NewsFragment f = (NewsFragment) page(0);
		// Five rows mean the first load has finished, and the hidden notice shows the list came
		// from the network.
		waitFor(() -> f.items.size() == 5);
		assertEquals(View.GONE, f.noticeLayout.getVisibility());
		// The raw reply is kept in add.fmz; the offline start below then shows a saved list.
		assertTrue(AppUtils.readFileText(a, "add.fmz").contains("class=line1"));
		ListView list = (ListView) f.rootView.findViewById(R.id.tab_xxwlist);
		// a site path opens in the app's browser, after baseUrl; with the setting on, in the system's
		View first = row(list, R.id.xwtitle, "指南");
		String path = ((TextView) first.findViewById(R.id.xwurl)).getText().toString();
		click(list, first);
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(Llq.class.getName(), open.getComponent().getClassName());
		// The row's relative path is prefixed with baseUrl and passed to Llq as its "ls" extra.
		assertEquals(AppUtils.baseUrl + path, open.getStringExtra("ls"));
		// With link opening set to "yes", the next tap starts ACTION_VIEW instead of Llq.
		PrefsHelper.setLinkOpenSetting(a, "yes");
		click(list, row(list, R.id.xwtitleh, "论坛精华"));
		open = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertTrue(open.getDataString().startsWith("http://newsportal.example/forum.php?"));
		// someone reads the first article: a pull fetches the list again with its new count
		final String before = qita((HashMap) f.items.get(0));
		new HttpHelper().get(AppUtils.baseUrl + path);
		pull(list);
		waitFor(() -> f.items.size() == 5 && !qita((HashMap) f.items.get(0)).equals(before));
		// next start with the server unreachable: the saved list shows, with the offline notice
		String base = AppUtils.baseUrl;
		// Points every request at a loopback port the test expects to have no server, so loading
		// fails and the saved list is used.
		AppUtils.baseUrl = "http://127.0.0.1:1";
		try {
			start();
			final NewsFragment g = (NewsFragment) page(0);
			waitFor(() -> g.noticeLayout.getVisibility() == View.VISIBLE);
			assertEquals(5, g.items.size());
			// baseUrl is restored before the reload tap so that the refresh can reach the server;
			// finally restores it again if an earlier check fails.
			AppUtils.baseUrl = base;
			g.rootView.findViewById(R.id.tab_xxwlxsx).performClick();
			// A successful reload hides the notice and leaves pageIndex at 1.
			waitFor(() -> g.noticeLayout.getVisibility() == View.GONE && g.pageIndex == 1);
			assertEquals(5, g.items.size());
		} finally {
			AppUtils.baseUrl = base;
		}
	}

	@Test
	public void newsFeed_moreBringsNextPage_pullStartsAgain() throws Exception {
		start();
		final NewsFragment2 f = (NewsFragment2) page(1);
		// After the first load the counter stands at 2, one past the page shown.
		waitFor(() -> f.items.size() == 5 && f.page == 2);
		assertEquals("来源:官方攻略", qita((HashMap) f.items.get(1)));
		ListView list = f.newsList;
		((View) f.footerProgress.getParent()).performClick();
		waitFor(() -> f.items.size() == 10);
		String sixth = (String) ((HashMap) f.items.get(5)).get("title");
		pull(list);
		// A pull goes back to the first five rows with the counter at 2. The next "more" then
		// loads the same second page, as the sixth-title check confirms.
		waitFor(() -> f.items.size() == 5 && f.page == 2);
		((View) f.footerProgress.getParent()).performClick();
		waitFor(() -> f.items.size() == 10);
		assertEquals(sixth, ((HashMap) f.items.get(5)).get("title"));
	}

	@Test
	public void videos_recordsAndCoversLoad_rowAsksBeforePlaying() throws Exception {
		// Covers are saved on external storage, so the storage state must read as mounted before
		// the page starts.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		PageActivity a = start();
		PageActivity.viewPager.setCurrentItem(2);
		final VideoFragment f = (VideoFragment) page(2);
		waitFor(() -> f.videoItems.size() == 6 && f.page == 2);
		final ListView list = f.listView;
		// Waits until this row's image carries an empty-string tag, the state these checks treat
		// as its cover having loaded.
		waitFor(() -> list.getChildCount() > 2 && "".equals(row(list, R.id.sp_list_title, "副本一条龙").findViewById(R.id.sp_list_img).getTag()));
		View row = row(list, R.id.sp_list_title, "副本一条龙");
		assertTrue(((TextView) row.findViewById(R.id.sp_list_number)).getText().toString().matches("播放次数:\\d+  视频时长:01:02:05"));
		// The cover of record 2 was written under the external storage directory as video/2.png.
		assertTrue(Files.walk(Environment.getExternalStorageDirectory().toPath()).anyMatch(p -> p.endsWith("video/2.png")));
		click(list, row);
		// Tapping a row asks first; the positive button confirms playback.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent play = shadowOf(a).getNextStartedActivity();
		assertEquals("video/*", play.getType());
		assertTrue(play.getDataString().endsWith("/play/2.flv"));
		// another category: its records replace the rows; a finger on the list before the next frame
		f.rootView.findViewById(R.id.sp_wst).performClick();
		long end = System.currentTimeMillis() + 10000;
		// Runs one task at a time instead of idle(), so the loop stops as soon as the two new
		// records are in. The touch below then lands before later queued work runs.
		while (f.videoItems.size() != 2 && System.currentTimeMillis() < end) {
			if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
			else shadowOf(Looper.getMainLooper()).runOneTask();
		}
		long t = SystemClock.uptimeMillis();
		// dispatchTouchEvent takes the list's normal event path; this is a short upward drag of
		// 100 px.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 150, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100, 0));
		shadowOf(Looper.getMainLooper()).idle();
		// Throws if the new category's row did not appear after the touch.
		row(list, R.id.sp_list_title, "小组赛");
		// a cover already loaded shows at once from the cache
		ImageView cached = (ImageView) row(list, R.id.sp_list_title, "比武决赛").findViewById(R.id.sp_list_img);
		// A cover taken from the cache is shown at once, not the sp_bj placeholder drawable.
		assertTrue(shadowOf(cached.getDrawable()).getCreatedFromResId() != R.drawable.sp_bj);
	}

	@Test
	public void introPage_themeFolderFromAssets_linkOpensBrowser() throws Exception {
		// Theme "2" makes the intro page load from the wfjs/tl asset folder, as the base URL check
		// shows.
		PrefsHelper.setThemeSetting(RuntimeEnvironment.getApplication(), "2");
		start();
		PageActivity.viewPager.setCurrentItem(3);
		shadowOf(Looper.getMainLooper()).idle();
		WebView web = (WebView) ((YxjsActivity) page(3)).rootView.findViewById(R.id.yxwf_id);
		ShadowWebView.LoadDataWithBaseURL shown = shadowOf(web).getLastLoadDataWithBaseURL();
		assertEquals("file:///android_asset/wfjs/tl/", shown.baseUrl);
		assertTrue(shown.data.contains("style.css"));
		// Calls the WebView client's override as a link tap would. The URL comes back as the "ls"
		// extra of the activity it starts.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://site.example/");
		Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("http://site.example/", open.getStringExtra("ls"));
	}

	/** Lets the pager's scroll run its course, frame by frame, as the screen draws. */
	static void settle(PageActivity a) {
		// The canvas is sized to the decor view, so the window must already be laid out when this
		// is called.
		Canvas canvas = new Canvas(Bitmap.createBitmap(a.getWindow().getDecorView().getWidth(), a.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 60; i++) {
			// 60 frames of 16 ms give the scroll about one second of clock time; drawing each
			// frame lets it advance.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			a.getWindow().getDecorView().draw(canvas);
		}
	}

	/** A finger swipes the pager from right to left, to the next page. */
	static void swipe(View pager) {
		long t = SystemClock.uptimeMillis();
		int w = pager.getWidth(), y = pager.getHeight() / 2;
		// Moves from 90% to 10% of the width in eight steps of 10% over 90 ms, a quick leftward
		// fling that moves the pager forward one page.
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
		for (int k = 1; k <= 8; k++)
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, MotionEvent.ACTION_MOVE, w * (0.9f - 0.1f * k), y, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
	}

	@Test
	public void tabsAndSwipe_moveUnderlineToEachPage() throws Exception {
		PageActivity a = start();
		TextView[] tabs = { (TextView) a.findViewById(R.id.id_chat_tv), (TextView) a.findViewById(R.id.id_friend_tv),
				(TextView) a.findViewById(R.id.id_contacts_tv), (TextView) a.findViewById(R.id.id_tab_contacts_wfjs) };
		View line = a.findViewById(R.id.id_tab_line_iv);
		// The underline is one quarter of the screen width wide, one quarter per tab.
		int quarter = a.getResources().getDisplayMetrics().widthPixels / 4;
		assertEquals(quarter, line.getLayoutParams().width);
		// swipes go 0 -> 1 -> 2 -> 3, taps go back 3 -> 1 -> 0
		for (int step = 0; step < 5; step++) {
			// Steps 0 to 2 swipe to pages 1, 2 and 3; step 3 taps tab 1 and step 4 taps tab 0.
			int i = step < 3 ? step + 1 : step == 3 ? 1 : 0;
			if (step < 3) swipe(PageActivity.viewPager); else tabs[i].performClick();
			settle(a);
			assertEquals(i, PageActivity.viewPager.getCurrentItem());
			for (int k = 0; k < 4; k++)
				assertEquals(k == i ? Color.WHITE : Color.rgb(175, 175, 175), tabs[k].getCurrentTextColor());
			// The underline's left margin is the page index times a quarter; page 2, for example,
			// sits at twice the quarter.
			assertEquals("page " + i, i * quarter, ((LinearLayout.LayoutParams) line.getLayoutParams()).leftMargin);
		}
	}
}
