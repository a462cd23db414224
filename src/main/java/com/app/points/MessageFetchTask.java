package com.app.points;

import android.text.Html;

/**
 * Loads the server notice for the points screen into statusMessage and shows it in notifyText.
 * A failed fetch leaves the notice as it is.
 */
class MessageFetchTask
implements Runnable {
    final Integral integral;

    MessageFetchTask(Integral integral) {
        this.integral = integral;
    }

    @Override
    public void run() {
        String reply = new HttpHelper().get(AppUtils.baseUrl + "/xyqbox/in/notice.php");
        if (reply == null || reply.equals("网络连接故障") || reply.indexOf("返回码") > -1) {
            return;
        }
        this.integral.statusMessage = Html.fromHtml(reply).toString().trim();
        this.integral.uiHandler.post(new Runnable() {
            public void run() {
                integral.notifyText.setText(integral.statusMessage);
            }
        });
    }
}
