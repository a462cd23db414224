/*
 * Finishes the JlActivity whenever the dialog it is attached to is cancelled rather than closed
 * through a button.
 */
package com.app.points;

import android.content.DialogInterface;

class FinishCancelListener
implements DialogInterface.OnCancelListener {
    final JlActivity activity;

    FinishCancelListener(JlActivity jlActivity) {
        this.activity = jlActivity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
