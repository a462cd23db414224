package com.app.points;

import android.content.DialogInterface;

/**
 * Closes Integral when the identity dialog shown by onCreate or onPostResume is confirmed.
 */
class FinishDialogListener
implements DialogInterface.OnClickListener {
    final Integral integral;

    FinishDialogListener(Integral integral) {
        this.integral = integral;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.integral.finish();
    }
}
