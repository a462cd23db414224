/*
 * Runs after the exchange POST, with the reply in exchange.pendingAccount. The network-fault text,
 * or a reply containing the return-code marker, ends the screen with a failure toast. Otherwise
 * the HTML-stripped reply is parsed as an integer flag.
 */
package com.app.points;

import android.app.ProgressDialog;
import android.text.Html;

import cn.waps.AppConnect;

/**
 * Handles the submission result.
 */
class ExchangeResultTask implements Runnable {

    final Exchange exchange;
                 ExchangeResultTask(Exchange exchange){
                                     this.exchange=exchange;
                                   }

    @Override
    public void run() {
        if (exchange.pendingAccount.equals("网络连接故障")) {
            AppUtils.showToast(exchange, "提交失败，网络错误");
            exchange.finish();
            return;
        }

        if (exchange.pendingAccount.indexOf("返回码") > -1) {
            AppUtils.showToast(exchange, "提交失败，网络错误");
            exchange.finish();
            return;
        }

        int resultFlag = AppUtils.parseIntTrimmed(Html.fromHtml(exchange.pendingAccount)
                .toString());
        // Only a flag of 1 spends exchange.points through AppConnect, with exchange as the
        // callback. It also stores a new progress dialog in the field that PostResultTask
        // dismisses. Any other flag fails.
        if (resultFlag == 1) {
            AppConnect.getInstance(exchange).spendPoints(exchange.points, exchange);
            exchange.progressDialog = ProgressDialog
                    .show(exchange, null, "请稍等,不要关闭该页面……", true);
        } else {
            AppUtils.showToast(exchange, "提交失败，网络错误");
            exchange.finish();
        }
    }
}
