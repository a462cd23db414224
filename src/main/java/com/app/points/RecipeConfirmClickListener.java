/*
 * Builds a new ShortcutCreator on each click for Juactivity, with a fixed label and the icon2
 * drawable. The installed check and the add therefore use the same label, class and icon.
 */
package com.app.points;

import android.content.DialogInterface;

/**
 * Calls addShortcut() only when isInstalled() returns false.
 */
class RecipeConfirmClickListener
implements DialogInterface.OnClickListener {
    final Juactivity juactivity;

    RecipeConfirmClickListener(Juactivity juactivity) {
        this.juactivity = juactivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ShortcutCreator shortcutCreator = new ShortcutCreator(this.juactivity, "\u5bb6\u5177\u914d\u65b9", Juactivity.class, R.drawable.icon2);
        if (shortcutCreator.isInstalled()) return;
        shortcutCreator.addShortcut();
    }
}
