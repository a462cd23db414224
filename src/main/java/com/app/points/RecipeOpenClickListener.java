package com.app.points;

import android.content.DialogInterface;

/**
 * Does the same as RecipeConfirmClickListener: calls launch() only when isInstalled() returns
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
        ActivityLauncher activityLauncher = new ActivityLauncher(this.juactivity, "\u5bb6\u5177\u914d\u65b9", Juactivity.class, R.drawable.icon2);
        if (activityLauncher.isInstalled()) return;
        activityLauncher.launch();
    }
}
