/*
 * Tests the trade-run clock screen, which maps the minutes and seconds of the hour onto twelve
 * slots of 150 s. It counts down to the next slot and to the next price refresh, which comes every
 * 600 s. Tests either wait for a real timer tick or call updateCountdown directly with seconds
 * into the hour. Each opened screen is recorded so its timer can be cancelled after the test, and
 * the offset buttons are checked to persist into the next opening.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.media.SoundPool;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

/** The trade-run clock: game time and slots each tick, toggles, and the offset kept across opens. */
@RunWith(RobolectricTestRunner.class)
public class GuidesPsActivityTest {
	/**
	 * Slot names in order; slot i covers seconds 150·i to 150·i+149 of each 1800 s cycle.
	 */
	private static final String[] SLOTS = { "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥" };

	/**
	 * Every screen opened by a test, kept so that stopClocks can reach the timers of finished
	 * screens too.
	 */
	private final List<PsActivity> opened = new ArrayList<>();

	private PsActivity open() {
		PsActivity a = GuidesNav.open(R.id.gjqjbm, PsActivity.class);
		opened.add(a);
		return a;
	}

	/**
	 * Every recorded timer is cancelled, so no tick from this test runs into the next one.
	 */
	@After
	public void stopClocks() {
		for (PsActivity a : opened) {
			a.timer.cancel();
		}
	}

	private static String text(PsActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Waits (up to 30 s) for the first real TickTask run and lets TimeHandler handle it. */
	private static void tick(PsActivity a) throws InterruptedException {
		// An empty time field means no tick has been handled yet. The loop stops at the first text
		// or after 30 s.
		for (long end = System.currentTimeMillis() + 30000; text(a, R.id.pstime).isEmpty() && System.currentTimeMillis() < end;) {
			Thread.sleep(50);
			GuidesNav.idle();
		}
	}

	@Test
	public void tickShowsClockSlotAndCountdowns() throws Exception {
		PsActivity a = open();
		tick(a);
		String[] hms = text(a, R.id.pstime).split(":");
		// Only minutes and seconds are used, so t is the number of seconds into the hour, 0 to
		// 3599.
		int t = Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
		// For example, 12:34 gives t = 754 and 754 / 150 = 5, so the slot is 巳. There are 150 - 4
		// = 146 s to the next slot and 600 - 154 = 446 s to the refresh.
		assertEquals(SLOTS[t / 150 % 12], text(a, R.id.pstextViewdz));
		assertEquals("距离下个时辰还剩" + (150 - t % 150) + "秒", text(a, R.id.pslasttime));
		assertEquals("距离下次刷价剩余" + (600 - t % 600) + "秒", text(a, R.id.pssenyushatime));
	}

	@Test
	public void slotsWrapAtHalfPastTheHour() {
		PsActivity a = open();
		// 1800 s is half past the hour: 1800 / 150 = 12, and 12 % 12 wraps back to slot 子 with a
		// full 150 s left.
		a.updateCountdown(30 * 60);
		assertEquals("子", text(a, R.id.pstextViewdz));
		assertEquals(Color.RED, ((TextView) a.findViewById(R.id.pszi)).getCurrentTextColor());
		assertEquals("距离下个时辰还剩150秒", text(a, R.id.pslasttime));
	}

	@Test
	public void incenseAndSoundToggles() throws Exception {
		PsActivity a = open();
		a.findViewById(R.id.pssyxtx).performClick();
		// With the incense toggle on, the slot line changes format. At t = 100 the slot has 50 s
		// left and the incense countdown shows 1800 s.
		a.updateCountdown(100);
		assertEquals("下时辰：50秒 摄妖香：1800秒", text(a, R.id.pslasttime));
		a.updateCountdown(101);
		// One second later, both countdowns drop by one.
		assertEquals("下时辰：49秒 摄妖香：1799秒", text(a, R.id.pslasttime));
		a.findViewById(R.id.pssjtx).performClick();
		a.updateCountdown(595);
		// At t = 595 the refresh is 5 s away. With the sound toggle on, the refresh line turns red
		// and the toast sound is played.
		assertEquals(Color.RED, ((TextView) a.findViewById(R.id.pssenyushatime)).getCurrentTextColor());
		// soundPool is private, so reflection is needed to reach its shadow.
		Field pool = PsActivity.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		assertTrue(shadowOf((SoundPool) pool.get(a)).wasResourcePlayed(R.raw.toast));
	}

	@Test
	public void keepScreenOnTakesTheLockAgainAfterTurningOff() {
		PsActivity a = open();
		// Three clicks turn the keep-screen-on switch on, off and on again; the newest wake lock
		// must then be held.
		for (int i = 0; i < 3; i++) {
			a.findViewById(R.id.pspmcl).performClick();
		}
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
	}

	@Test
	public void everyButtonShownHasItsHandler() {
		PsActivity a = open();
		// Clicks every touchable view under pszhuti; the test passes as long as no click throws.
		for (View v : a.findViewById(R.id.pszhuti).getTouchables()) {
			v.performClick();
		}
	}

	@Test
	public void offsetButtonsMoveTheClockAndStayAfterReopen() throws Exception {
		PsActivity a = open();
		a.findViewById(R.id.psu5).performClick();
		a.findViewById(R.id.psu5).performClick();
		a.finish();
		PsActivity b = open();
		// Two clicks of psu5 add 10 s, and the new screen's timeOffset is expected to start from
		// that saved value.
		assertEquals(10, b.timeOffset);
		tick(b);
		Calendar c = Calendar.getInstance();
		c.add(Calendar.SECOND, 10);
		// want is the number of seconds into the hour for the current time moved 10 s ahead.
		int want = c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
		String[] hms = text(b, R.id.pstime).split(":");
		int got = Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
		// Allows 2 s of drift, and also a gap of 3598 s or more. The larger gap covers the hour
		// wrapping between the two readings, for example got 1 and want 3599.
		assertTrue(got + " vs " + want, Math.abs(got - want) <= 2 || Math.abs(got - want) >= 3598);
	}
}
