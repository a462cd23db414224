/*
 * Click listener that calls finish() on the Zxnews instance given to its constructor.
 */
package com.app.points;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final Zxnews activity;

    CancelClickListener(Zxnews zxnews) {
        this.activity = zxnews;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
