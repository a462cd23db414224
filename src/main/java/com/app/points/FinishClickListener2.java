/*
 * Finishes the JlActivity on any click of the view this listener is registered on.
 */
package com.app.points;

import android.view.View;

class FinishClickListener2
implements View.OnClickListener {
    final JlActivity activity;

    FinishClickListener2(JlActivity jlActivity) {
        this.activity = jlActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
