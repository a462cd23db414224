package com.app.points;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Runs after the balance came back for an exchange: the checked gift gives the cost, and only a
 * balance that covers it opens Exchange with that cost in the "jf" extra.
 */
class CardExchangeTask
implements Runnable {
    final Integral integral;
    // The same codes JlActivity.pointsFromCode knows, in the order of the gift list.
    private static final int[] COSTS = {500, 1000, 1450, 2800, 4700};

    CardExchangeTask(Integral integral) {
        this.integral = integral;
    }

    @Override
    public void run() {
        this.integral.loginLayout.setVisibility(View.GONE);
        this.integral.loginImage.clearAnimation();
        this.integral.exchangeButton.setEnabled(true);
        int index = this.integral.radioGroup.indexOfChild(this.integral.findViewById(this.integral.radioGroup.getCheckedRadioButtonId()));
        if (index < 0 || index >= COSTS.length) {
            AppUtils.showToast((Context)this.integral, "请先选择兑换项目");
            return;
        }
        if (AppUtils.parseIntTrimmed(this.integral.statusText) < COSTS[index]) {
            AppUtils.showToast((Context)this.integral, "积分不足");
            return;
        }
        Intent intent = new Intent(this.integral, Exchange.class);
        intent.putExtra("jf", COSTS[index]);
        this.integral.startActivity(intent);
    }
}
