package com.app.points;

import android.content.DialogInterface;

/**
 * Closes Integral when the identity dialog shown by onPostResume is confirmed.
 */
class FinishOnClickListener
implements DialogInterface.OnClickListener {
    final Integral integral;

    FinishOnClickListener(Integral integral) {
        this.integral = integral;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.integral.finish();
    }
}
