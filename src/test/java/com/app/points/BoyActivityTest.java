package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BOY计算: its plain screen shows its title and closes from the back button. */
@RunWith(RobolectricTestRunner.class)
public class BoyActivityTest {

	@Test
	public void showsTitleAndBackCloses() {
		BoyActivity a = CalcNav.open(R.id.gjboyjisuan, BoyActivity.class);
		assertEquals("BOY计算", CalcNav.text(a, R.id.topbacktext));
		CalcNav.click(a, R.id.topbackbutton);
		assertTrue(a.isFinishing());
	}
}
