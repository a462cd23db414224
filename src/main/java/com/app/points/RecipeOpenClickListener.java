/*
 * Ignores which dialog button was pressed and builds a fresh ShortcutCreator on each click, from a
 * fixed label, the Juactivity class and the icon2 drawable.
 */
package com.app.points;

import android.content.DialogInterface;

/**
 * Does the same as RecipeConfirmClickListener: calls addShortcut() only when isInstalled() returns
 * false.
 */
class RecipeOpenClickListener
implements DialogInterface.OnClickListener {
    final Juactivity juactivity;

    RecipeOpenClickListener(Juactivity juactivity) {
        this.juactivity = juactivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ShortcutCreator shortcutCreator = new ShortcutCreator(this.juactivity, "\u5bb6\u5177\u914d\u65b9", Juactivity.class, R.drawable.icon2);
        if (shortcutCreator.isInstalled()) return;
        shortcutCreator.addShortcut();
    }
}
