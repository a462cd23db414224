package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Issue 2: the launcher's splash reaches the four tabs, and each tab's screen opens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Tab i as the tab host added it. */
	@SuppressWarnings("unchecked")
	static TabHost.TabSpec spec(TabHost tabs, int i) {
		return ((java.util.List<TabHost.TabSpec>) ReflectionHelpers.getField(shadowOf(tabs), "tabSpecs")).get(i);
	}

	/** Idles the main looper while the splash Timer runs, until an Activity is started. */
	static Intent nextStarted(long timeoutMs) throws InterruptedException {
		long end = System.currentTimeMillis() + timeoutMs;
		while (System.currentTimeMillis() < end) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null) {
				return next;
			}
		}
		return null;
	}

	@Test
	public void launcherReachesTheFourTabs() throws Exception {
		Logo logo = Robolectric.buildActivity(Logo.class).setup().get();
		Intent next = nextStarted(5000);
		assertNotNull("splash opened nothing", next);
		assertEquals(DoubleTabHost.class.getName(), next.getComponent().getClassName());
		assertTrue(logo.isFinishing());

		DoubleTabHost host = Robolectric.buildActivity(DoubleTabHost.class, next).setup().get();
		TabHost tabs = host.getTabHost();
		String[] labels = { "首页", "工具", "精灵", "设置" };
		for (int i = 0; i < 4; i++) {
			assertEquals(labels[i], shadowOf(spec(tabs, i)).getIndicatorLabel());
		}
		assertEquals(0, tabs.getCurrentTab());
	}

	@Test
	public void eachTabScreenOpens() throws Exception {
		DoubleTabHost host = Robolectric.buildActivity(DoubleTabHost.class).setup().get();
		Class<?>[] screens = { PageActivity.class, NormalActivity.class, Jingling.class, Shizhi.class };
		for (int i = 0; i < 4; i++) {
			Intent intent = shadowOf(spec(host.getTabHost(), i)).getContentAsIntent();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(screens[i].getSimpleName() + " shows nothing",
					screen.getWindow().getDecorView().findViewById(android.R.id.content).isShown());
		}
	}

	/** The ad splash GGlogo opens the offer wall after its timer, then closes. */
	@Test
	public void adSplashOpensTheOfferWall() throws Exception {
		GGlogo splash = Robolectric.buildActivity(GGlogo.class).setup().get();
		Intent next = nextStarted(5000);
		assertNotNull("ad splash opened nothing", next);
		assertEquals(app.AppWall.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	/** BACK on a tab's screen: first press only warns; a second within 2 s closes the tab host. */
	@Test
	public void backTwiceOnATabClosesTheTabHost() throws Exception {
		DoubleTabHost host = Robolectric.buildActivity(DoubleTabHost.class).setup().get();
		Shizhi settings = Robolectric.buildActivity(Shizhi.class).setup().get();
		shadowOf(settings).setParent(host);
		AppUtils.lastBackPressTime = 0;
		settings.onBackPressed();
		assertFalse(host.isFinishing());
		assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
		settings.onBackPressed();
		assertTrue(host.isFinishing());

		// With the exit reminder on, BACK asks instead.
		DoubleTabHost host2 = Robolectric.buildActivity(DoubleTabHost.class).setup().get();
		shadowOf(settings).setParent(host2);
		PrefsHelper.setExitConfirmSetting(settings, "yes");
		settings.onBackPressed();
		settings.onBackPressed();
		assertFalse(host2.isFinishing());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	/** Callers compare the text of possibly missing files (mobile.lsw) with equals. */
	@Test
	public void missingFileReadsAsEmptyText() {
		assertEquals("", AppUtils.readFileText(RuntimeEnvironment.getApplication(), "mobile.lsw"));
	}
}
