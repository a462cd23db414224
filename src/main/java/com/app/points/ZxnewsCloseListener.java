/*
 * Click listener that calls finish() on its Zxnews instance and then passes it to
 * AppUtils.afterNewsClosed.
 */
package com.app.points;

import android.view.View;

class ZxnewsCloseListener implements View.OnClickListener {
    final Zxnews activity;

    ZxnewsCloseListener(Zxnews zxnews) {
        this.activity = zxnews;
    }

    public void onClick(View v) {
        this.activity.finish();
        AppUtils.afterNewsClosed(this.activity);
    }
}
