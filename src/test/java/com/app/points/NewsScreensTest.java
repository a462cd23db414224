package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** SubTab, the gift-code page and the forum screens, against the local server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

	static String shown(WebView web) {
		// Returns an empty string before any data load, so contains checks stay false while
		// waiting.
		return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	static void confirm() {
		// Idles first so a dialog posted by the click exists, then idles again so the positive
		// button's action runs.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void subTab_loadsListOpensRowAndShowsCacheOffline() throws Exception {
		final SubTab tab = Robolectric.buildActivity(SubTab.class).setup().get();
		// Both the five items and the server address must be in place before rows are read.
		SettingsNav.waitUntil(() -> tab.newsItems.size() == 5 && tab.serverUrl != null);
		assertEquals(View.GONE, tab.offLayout.getVisibility());
		ListView list = tab.listView;
		View row = null;
		// Finds the row by its visible title; the row's xwurl text view holds the address the
		// click passes on.
		for (int i = 0; i < list.getChildCount(); i++)
			if (((TextView) list.getChildAt(i).findViewById(R.id.xwtitleh)) != null
					&& ((TextView) list.getChildAt(i).findViewById(R.id.xwtitleh)).getText().toString().contains("论坛精华"))
				row = list.getChildAt(i);
		list.performItemClick(row, list.getPositionForView(row), 0);
		Intent open = shadowOf(tab).getNextStartedActivity();
		// The row's address reaches the started screen unchanged as the "ls" extra.
		assertEquals(((TextView) row.findViewById(R.id.xwurl)).getText().toString(), open.getStringExtra("ls"));
		// the next start cannot reach the server: the saved list shows once, with the notice
		String base = AppUtils.baseUrl;
		AppUtils.baseUrl = "http://127.0.0.1:1";
		try {
			// This instance cannot connect, so it falls back to the list saved by the previous
			// start and shows the offline notice.
			final SubTab off = Robolectric.buildActivity(SubTab.class).setup().get();
			SettingsNav.waitUntil(() -> off.offLayout.getVisibility() == View.VISIBLE);
			assertEquals(5, off.newsItems.size());
			// Restoring the address before the retry click lets the reload succeed and hide the
			// notice, while the five items stay.
			AppUtils.baseUrl = base;
			off.findViewById(R.id.xwlxsx).performClick();
			SettingsNav.waitUntil(() -> off.offLayout.getVisibility() == View.GONE);
			assertEquals(5, off.newsItems.size());
		} finally {
			AppUtils.baseUrl = base;
		}
	}

	@Test
	public void giftCodes_openFromSettingsAndFollowLinks() throws Exception {
		Shizhi settings = Robolectric.buildActivity(Shizhi.class).setup().get();
		settings.findViewById(R.id.szyingxin).performClick();
		// The settings click starts XlhActivity, and that started intent is used to build it.
		final XlhActivity xlh = Robolectric.buildActivity(XlhActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
		assertEquals("游戏大礼包", xlh.top.getText().toString());
		SettingsNav.waitUntil(() -> shown(xlh.xlhweb).contains("list.php?id="));
		// Once the list page has loaded, a toast starting with "提示:" has been shown.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提示:"));
		// Group 1 captures a relative list path with its numeric id, and group 2 captures the link
		// text that follows it.
		Matcher link = Pattern.compile("(list.php\\?id=\\d+)'>([^<]+)<").matcher(shown(xlh.xlhweb));
		assertTrue(link.find());
		final String name = link.group(2);
		// a relative link is fetched from the gift host and shown here
		assertTrue(shadowOf(xlh.xlhweb).getWebViewClient().shouldOverrideUrlLoading(xlh.xlhweb, link.group(1)));
		SettingsNav.waitUntil(() -> shown(xlh.xlhweb).contains("<title>" + name));
		xlh.top64.performClick();
		assertTrue(xlh.isFinishing());
	}

	@Test
	public void forumBoard_pagesNightModeLinksAndExit() throws Exception {
		Intent start = new Intent().putExtra("url", AppUtils.baseUrl + "/forumdisplay.php?fid=12&page=2");
		final Bbsweb board = Robolectric.buildActivity(Bbsweb.class, start).setup().get();
		SettingsNav.waitUntil(() -> shown(board.webView).contains("第2页"));
		// previous page: page 1 of the board
		board.prevButton.performClick();
		SettingsNav.waitUntil(() -> shown(board.webView).contains("第1页"));
		// pageUrl follows the page shown and now ends in page=1.
		assertTrue(board.pageUrl.endsWith("/forumdisplay.php?fid=12&page=1"));
		// night mode on: the page is shown dark, the button shows the sun
		board.nightButton.performClick();
		assertEquals("夜间模式已经开启", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.sun, shadowOf(board.nightButton.getDrawable()).getCreatedFromResId());
		// Night mode puts a style block at the front of the rendered page.
		assertTrue(shown(board.webView).startsWith("<style>"));
		// links: a thread opens the thread screen, another site the browser, as it is
		board.webView.getWebViewClient().shouldOverrideUrlLoading(board.webView, "viewthread.php?tid=2");
		Intent thread = shadowOf(board).getNextStartedActivity();
		assertEquals(Bbsroo.class.getName(), thread.getComponent().getClassName());
		assertTrue(thread.getStringExtra("url").endsWith("/viewthread.php?tid=2"));
		// Other links, on the same server or elsewhere, go to the in-app browser unchanged under
		// "ls".
		board.webView.getWebViewClient().shouldOverrideUrlLoading(board.webView, AppUtils.baseUrl + "/x");
		assertEquals(AppUtils.baseUrl + "/x", shadowOf(board).getNextStartedActivity().getStringExtra("ls"));
		board.webView.getWebViewClient().shouldOverrideUrlLoading(board.webView, "https://site.example/y");
		assertEquals("https://site.example/y", shadowOf(board).getNextStartedActivity().getStringExtra("ls"));
		// the original page in the system browser, after asking
		board.originalButton.performClick();
		confirm();
		assertEquals(board.pageUrl, shadowOf(board).getNextStartedActivity().getDataString());
		// on page 1, "previous" offers to leave the forum; so does "exit"
		board.prevButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Exit also asks first, so the board finishes only after confirm.
		board.exitButton.performClick();
		assertFalse(board.isFinishing());
		confirm();
		assertTrue(board.isFinishing());
	}

	@Test
	public void forumThread_showsPostsLogsInAndRegisters_offlineGivesNetworkError() throws Exception {
		Intent start = new Intent().putExtra("url", AppUtils.baseUrl + "/viewthread.php?tid=2");
		final Bbsroo thread = Robolectric.buildActivity(Bbsroo.class, start).setup().get();
		SettingsNav.waitUntil(() -> shown(thread.webView).contains("求配置"));
		thread.usernameInput.setText("demo");
		thread.passwordInput.setText("demo");
		// The submit button stays disabled while the login request runs and is enabled again once
		// the reply is shown.
		thread.submitButton.performClick();
		assertFalse(thread.submitButton.isEnabled());
		SettingsNav.waitUntil(() -> shown(thread.webView).contains("登录成功"));
		assertTrue(thread.submitButton.isEnabled() && thread.passwordInput.isEnabled());
		// 注册: a new name is registered and then logs in; a taken one is refused
		String name = "u" + System.nanoTime();
		thread.usernameInput.setText(name);
		thread.passwordInput.setText("pw");
		thread.registerButton.performClick();
		assertFalse(thread.registerButton.isEnabled());
		SettingsNav.waitUntil(() -> shown(thread.webView).contains("注册成功"));
		thread.submitButton.performClick();
		SettingsNav.waitUntil(() -> shown(thread.webView).contains("欢迎 " + name));
		// Registering the same name again is refused by the server.
		thread.registerButton.performClick();
		SettingsNav.waitUntil(() -> shown(thread.webView).contains("该用户名已被注册"));
		// no server: the login answers with the network error toast
		start = new Intent().putExtra("url", "http://127.0.0.1:1/viewthread.php?tid=2");
		final Bbsroo off = Robolectric.buildActivity(Bbsroo.class, start).setup().get();
		// With no server, the thread page shows the network failure text instead of posts.
		SettingsNav.waitUntil(() -> shown(off.webView).equals("网络连接故障"));
		off.submitButton.performClick();
		// Waiting for the button to come back makes sure the failed login has finished before the
		// toast is read.
		SettingsNav.waitUntil(() -> off.submitButton.isEnabled());
		assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
	}
}
