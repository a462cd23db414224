/*
 * Checks the furniture-recipe guide. On its first open it offers a pinned launcher shortcut only
 * once. A recipe button writes that recipe's details into the shared text view, and the two tab
 * buttons swap which panel is visible.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Furniture recipes: shortcut offer on the first open only, recipe details, the two tab panels. */
@RunWith(RobolectricTestRunner.class)
public class GuidesJuactivityTest {

	@Test
	public void firstOpenOffersShortcutOnce() {
		Juactivity a = GuidesNav.open(R.id.gjjiaju, Juactivity.class);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提醒", shadowOf(offer).getTitle().toString());
		// Accepting the offer should pin a shortcut labelled 家具配方, which is read back from
		// ShortcutManager after the looper runs.
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		GuidesNav.idle();
		assertEquals("家具配方", a.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getShortLabel());
		// Clearing the recorded dialogs means the null check below proves no new dialog appeared
		// on the second open, so the offer is remembered between opens.
		ShadowAlertDialog.reset();
		GuidesNav.open(R.id.gjjiaju, Juactivity.class);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void recipeButtonShowsItsDetailsAndTabsSwitchPanels() {
		Juactivity a = GuidesNav.open(R.id.gjjiaju, Juactivity.class);
		// The details are expected as name, materials, level, money and vitality, one per line and
		// in that order.
		a.findViewById(R.id.jjhmcml).performClick();
		assertEquals("名称:配方1\n普通木材类+普通布料类+印染工艺\n等级:10\n金钱:1100\n活力:43",
				((TextView) a.findViewById(R.id.jjxianshi)).getText().toString());
		a.findViewById(R.id.jj2).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.jj2jxs).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.jj1jxs).getVisibility());
		// Switching tabs is expected to clear the details text as well as hide the first panel.
		assertEquals("", ((TextView) a.findViewById(R.id.jjxianshi)).getText().toString());
	}
}
