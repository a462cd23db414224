package com.app.points;

import android.content.Context;
import android.text.Html;

/**
 * Shows the reply ScoreQueryTask kept in orderNo, or a network failure.
 */
class ExchangeResultHandler
implements Runnable {
    final Integral integral;

    ExchangeResultHandler(Integral integral) {
        this.integral = integral;
    }

    @Override
    public void run() {
        if (this.integral.orderNo.equals("网络连接故障") || this.integral.orderNo.indexOf("返回码") > -1) {
            AppUtils.showToast((Context)this.integral, "网络不可用");
            return;
        }
        AppUtils.showToast((Context)this.integral, Html.fromHtml(this.integral.orderNo).toString());
    }
}
