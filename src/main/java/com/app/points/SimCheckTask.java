/*
 * Reads the comma-separated reply stored in Integral.userId. When its first field is 4, it reports
 * the mismatch to the server, disables the exchange button and shows a dialog whose button
 * finishes Integral. Replies that equal one fixed marker or contain another are ignored, and any
 * exception ends the run silently.
 */
package com.app.points;

import android.os.Build;
import android.util.Log;

class SimCheckTask
implements Runnable {
    final Integral integral;

    SimCheckTask(Integral integral) {
        this.integral = integral;
    }

    @Override
    public void run() {
        try {
            if (!this.integral.userId.equals("\u7f51\u7edc\u8fde\u63a5\u6545\u969c") && this.integral.userId.indexOf("\u8fd4\u56de\u7801") <= -1) {
                String[] parts = this.integral.userId.split(",");
                // parts[1] is read here for every accepted reply, so a reply without a comma
                // throws and stops the task before the check.
                Log.i("ddd", String.valueOf(parts[0]) + " ----  " + parts[1]);
                // Example: the reply 4,X gives parts 4 and X and takes this branch, while 1,X only
                // logs.
                if (AppUtils.parseIntTrimmed(parts[0]) == 4) {
                    this.integral.startSubmitExchange(String.valueOf(AppUtils.baseUrl) + "/xyqbox/add.php", "call=" + this.integral.imsi + "&title=\u624b\u673a\u53f7\u548c\u7ed1\u5b9a\u624b\u673a\u5f02\u5e38,\u539f\u6765\u4f7f\u7528\u7684\u662f" + parts[1] + "\u5f53\u524d\u4f7f\u7528\u7684\u662f\uff1a" + Build.MODEL + "&submit=\u63d0\u4ea4\u5efa\u8bae");
                    this.integral.exchangeButton.setEnabled(false);
                    AppUtils.showConfirmDialog(this.integral, 0, "\u63d0\u793a", "\u60a8\u5f53\u524d\u4f7f\u7528\u7684SIM\u5361\u5df2\u7ecf\u5728\u53e6\u4e00\u90e8\u2018" + parts[1] + "\u2019\u624b\u673a\u4e0a\u4f7f\u7528,\u5982\u679c\u662f\u60a8\u66f4\u6362\u4e86\u65b0\u624b\u673a\u8bf7\u8054\u7cfb\u90ae\u7bb1helpdesk@mail.example\uff08\u70b9\u51fb\u9996\u9875\u300b\u8bbe\u7f6e\u300b\u5173\u4e8e\u67e5\u770b\u66f4\u591a\u8054\u7cfb\u65b9\u5f0f\uff09\u89e3\u9664\u4e4b\u524d\u65e0\u6cd5\u5b8c\u6210\u5151\u6362\u7b49\u64cd\u4f5c\u3002", new FinishOnClickListener2(this));
                }
                Log.i("fmh", this.integral.userId);
            }
            return;
        }
        catch (Exception exception) {
            return;
        }
    }
}
