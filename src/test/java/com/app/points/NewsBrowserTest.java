/*
 * Drives the in-app browser Llq, which loads the address passed in its "ls" extra. The shadow
 * WebView records loads and back, forward and reload calls. The chrome client's progress callback
 * is invoked by hand because nothing loads for real. Tests reach the toolbar and popup fields
 * directly on the activity.
 */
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The in-app browser Llq: its toolbar, its popup menu and where links and downloads go. */
@RunWith(RobolectricTestRunner.class)
public class NewsBrowserTest {

	static Llq open(String url) {
		Intent intent = new Intent().putExtra("ls", url);
		return Robolectric.buildActivity(Llq.class, intent).setup().get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void toolbar_loadsBackForwardReloadAndExitsOnSecondPress() {
		String home = AppUtils.baseUrl + "/";
		Llq llq = open(home);
		ShadowWebView web = shadowOf(llq.webView);
		assertEquals(home, web.getLastLoadedUrl());
		// Progress below 100 is shown as a percentage in the title and keeps the progress bar
		// visible.
		llq.webView.getWebChromeClient().onProgressChanged(llq.webView, 40);
		assertTrue(llq.titText.getText().toString().contains("40%"));
		assertEquals(View.VISIBLE, llq.progressBar.getVisibility());
		// a link inside the page loads once, here
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(llq.webView, home + "a"));
		assertEquals(home + "a", web.getLastLoadedUrl());
		// Two history entries make going back possible; forward is then tried after back.
		web.pushEntryToHistory(home);
		web.pushEntryToHistory(home + "a");
		llq.backButton.performClick();
		assertEquals(1, web.getGoBackInvocations());
		llq.forwardButton.performClick();
		assertEquals(1, web.getGoForwardInvocations());
		llq.refreshButton.performClick();
		assertEquals(1, web.getReloadInvocations());
		// The last-press time is static and shared across tests, so it is reset to make the next
		// press count as the first.
		AppUtils.lastBackPressTime = 0;
		llq.exitButton.performClick();
		assertEquals("再按一次退出浏览器", ShadowToast.getTextOfLatestToast());
		assertFalse(llq.isFinishing());
		// A second press inside the window finishes the browser.
		llq.exitButton.performClick();
		assertTrue(llq.isFinishing());
	}

	@Test
	public void popupMenu_pictureToggleTakesEffect_sitesSystemBrowserAndDownloads() {
		Llq llq = open(AppUtils.baseUrl + "/");
		WebView web = llq.webView;
		llq.menuButton.performClick();
		assertTrue(llq.popupWindow.isShowing());
		// pictures: on by default; the toggle turns them off for the next page shown
		llq.webView.getWebChromeClient().onProgressChanged(web, 100);
		assertFalse(web.getSettings().getBlockNetworkImage());
		llq.popupPicButton.performClick();
		assertFalse(llq.popupWindow.isShowing());
		// The choice is stored as "1" in llqpic.xml, and the button's icon changes to
		// R.drawable.close.
		assertEquals("1", AppUtils.readFileText(llq, "llqpic.xml"));
		assertEquals(R.drawable.close, shadowOf(llq.popupPicButton.getBackground()).getCreatedFromResId());
		llq.webView.getWebChromeClient().onProgressChanged(web, 100);
		// With pictures off, image blocking and automatic image loading change together.
		assertTrue(web.getSettings().getBlockNetworkImage());
		assertFalse(web.getSettings().getLoadsImagesAutomatically());
		// recommended sites
		llq.menuButton.performClick();
		llq.bookmarkText.performClick();
		assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/tuijian.php"));
		// the system browser, after asking
		llq.menuButton.performClick();
		llq.originText.performClick();
		idle();
		// The dialog appears only after the looper runs. Its positive button hands the current
		// page to the system as an ACTION_VIEW intent.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent view = shadowOf(llq).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(web.getUrl(), view.getDataString());
		// a download goes to the system
		shadowOf(web).getDownloadListener().onDownloadStart(AppUtils.baseUrl + "/f.apk", "", "", "application/octet-stream", 1);
		assertEquals(AppUtils.baseUrl + "/f.apk", shadowOf(llq).getNextStartedActivity().getDataString());
	}
}
