/*
 * Finishes the Juactivity on any click of the view this listener is registered on.
 */
package com.app.points;

import android.view.View;

class JuFinishClickListener
implements View.OnClickListener {
    final Juactivity juactivity;

    JuFinishClickListener(Juactivity juactivity) {
        this.juactivity = juactivity;
    }

    @Override
    public void onClick(View view) {
        this.juactivity.finish();
    }
}
