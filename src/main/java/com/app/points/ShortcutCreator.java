/*
 * Adds a home-screen shortcut named label that starts target with ACTION_MAIN. From Android O it
 * pins a ShortcutInfo whose id is the label through ShortcutManager; on older versions it
 * broadcasts the launcher's INSTALL_SHORTCUT intent. isInstalled looks only at pinned shortcuts.
 */
package com.app.points;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

/**
 * Puts a home-screen shortcut that starts the given activity.
 */
class ShortcutCreator {
	final Context context;
	final String label;
	final Class<?> target;
	final int iconRes;

	ShortcutCreator(Context context, String label, Class<?> target, int iconRes) {
		this.context = context;
		this.label = label;
		this.target = target;
		this.iconRes = iconRes;
	}

	/** True when a shortcut of this label is already pinned (the only kind a launcher reports). */
	boolean isInstalled() {
		// Below API 26 there is no ShortcutManager to ask, so the answer is false even if an older
		// launcher has the shortcut.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;
		ShortcutManager sm = context.getSystemService(ShortcutManager.class);
		for (ShortcutInfo s : sm.getPinnedShortcuts()) {
			// addShortcut uses the label as the id, so this finds shortcuts pinned by this class.
			if (s.getId().equals(label)) return true;
		}
		return false;
	}

	void addShortcut() {
		Intent start = new Intent(context, target).setAction(Intent.ACTION_MAIN);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			ShortcutInfo info = new ShortcutInfo.Builder(context, label).setShortLabel(label)
					.setIcon(Icon.createWithResource(context, iconRes)).setIntent(start).build();
			// The launcher decides whether to pin; null means no callback when it does.
			context.getSystemService(ShortcutManager.class).requestPinShortcut(info, null);
		} else {
			// Older launchers take the name, icon and start intent as extras of this broadcast.
			Intent add = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
			add.putExtra(Intent.EXTRA_SHORTCUT_NAME, label);
			add.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, iconRes));
			add.putExtra(Intent.EXTRA_SHORTCUT_INTENT, start);
			context.sendBroadcast(add);
		}
	}
}
