/*
 * Passes the text held in lastUrl to loadRecords. If that text equals one fixed marker or contains
 * another, it shows a toast instead.
 */
package com.app.points;

import android.content.Context;

class ContentShowTask
implements Runnable {
    final JlActivity activity;

    ContentShowTask(JlActivity jlActivity) {
        this.activity = jlActivity;
    }

    @Override
    public void run() {
        if (this.activity.lastUrl.equals("\u7f51\u7edc\u8fde\u63a5\u6545\u969c") || this.activity.lastUrl.indexOf("\u8fd4\u56de\u7801") > -1) {
            AppUtils.showToast((Context)this.activity, "\u7f51\u7edc\u4e0d\u53ef\u7528");
            return;
        }
        this.activity.loadRecords(this.activity.lastUrl);
    }
}
