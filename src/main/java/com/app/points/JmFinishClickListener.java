/*
 * Finishes the JmActivity on any click of the view this listener is registered on.
 */
package com.app.points;

import android.view.View;

class JmFinishClickListener
implements View.OnClickListener {
    final JmActivity activity;

    JmFinishClickListener(JmActivity jmActivity) {
        this.activity = jmActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
