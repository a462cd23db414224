/*
 * Finishes the Integral activity reached through its SimCheckTask, whichever dialog button was
 * pressed.
 */
package com.app.points;

import android.content.DialogInterface;

class FinishOnClickListener2
implements DialogInterface.OnClickListener {
    final SimCheckTask task;

    FinishOnClickListener2(SimCheckTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.task.integral.finish();
    }
}
