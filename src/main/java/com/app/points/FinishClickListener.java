package com.app.points;

import android.view.View;

/**
 * Closes Integral from its title bar.
 */
class FinishClickListener
implements View.OnClickListener {
    final Integral integral;

    FinishClickListener(Integral integral) {
        this.integral = integral;
    }

    @Override
    public void onClick(View view) {
        this.integral.finish();
    }
}
