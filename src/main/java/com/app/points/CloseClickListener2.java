package com.app.points;

import android.content.Context;
import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
    final Zxnews activity;

    CloseClickListener2(Zxnews zxnews) {
        this.activity = zxnews;
    }

    public void onClick(View v) {
        // Finishes the news screen first, then runs the post-close step with it as context.
        this.activity.finish();
        AppUtils.afterNewsClosed((Context) this.activity);
    }
}
