package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import database.DataStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 精灵 tab: questions go to the game's Q&A service (its stand-in) and answers are kept. */
@RunWith(RobolectricTestRunner.class)
public class JinglingTest {

	static String page(Jingling j) {
		return shadowOf(j.webView).getLastLoadDataWithBaseURL().data;
	}

	/** Clicks view id and waits until the answer came back (the submit button is enabled again). */
	static String ask(Jingling j, int id) throws Exception {
		j.findViewById(id).performClick();
		SettingsNav.waitUntil(() -> j.submitButton.isEnabled());
		return page(j);
	}

	static Jingling open() throws Exception {
		return (Jingling) SettingsNav.tab(2);
	}

	@Test
	public void questionIsAnsweredAndKeptForTheNextAsk() throws Exception {
		Jingling j = open();
		((EditText) j.findViewById(R.id.jledit)).setText("科举");
		String answer = ask(j, R.id.jlbutton);
		assertTrue(answer, answer.contains("科举每周日开放"));
		assertTrue(new DataStore(j).hasHistory("科举"));

		// Asked again, it is answered at once from table mhjl: no thread, no spinner.
		j.webView.loadDataWithBaseURL("", "", "text/html", "utf-8", "");
		j.findViewById(R.id.jlbutton).performClick();
		assertTrue(page(j).contains("科举每周日开放"));
		assertEquals(View.INVISIBLE, j.findViewById(R.id.jlload).getVisibility());
	}

	@Test
	public void dailyTaskLinksAndSessionHistory() throws Exception {
		Jingling j = open();
		String daily = ask(j, R.id.jljingrirenwu);
		assertTrue(daily, daily.contains("周"));
		assertFalse("今日任务 is not kept", new DataStore(j).hasHistory("今日任务"));

		// A link in the answer asks its text again; its text shows as it came.
		assertTrue(daily, daily.contains(">召唤兽</a>"));
		Matcher m = Pattern.compile("href=\"(http://lsjl/[^\"]+)\">召唤兽<").matcher(daily);
		assertTrue(m.find());
		shadowOf(j.webView).getWebViewClient().shouldOverrideUrlLoading(j.webView, m.group(1));
		SettingsNav.waitUntil(() -> j.submitButton.isEnabled() && page(j).contains("召唤兽资质"));
		// any other link opens in the browser as it is
		shadowOf(j.webView).getWebViewClient().shouldOverrideUrlLoading(j.webView, "https://site.example/a");
		assertEquals("https://site.example/a", shadowOf(j).getNextStartedActivity().getStringExtra("ls"));

		// 历史 shows this session's answers again, one after the other.
		j.findViewById(R.id.jllishi).performClick();
		String all = page(j);
		assertTrue(all, all.indexOf("周") < all.indexOf("<hr>") && all.indexOf("<hr>") < all.indexOf("召唤兽资质"));
	}
}
