package com.app.points;

import android.view.View;

/**
 * Shows statusText (the balance, or the failure message) and hides the loading spinner.
 */
class BalanceRefresher
implements Runnable {
    final Integral integral;

    BalanceRefresher(Integral integral) {
        this.integral = integral;
    }

    @Override
    public void run() {
        this.integral.pointsText.setText(this.integral.statusText);
        this.integral.loginLayout.setVisibility(View.GONE);
        this.integral.loginImage.clearAnimation();
    }
}
