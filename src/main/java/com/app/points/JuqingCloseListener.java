/*
 * Click handler that finishes the given Juqing activity, whichever view was clicked.
 */
package com.app.points;

import android.view.View;

class JuqingCloseListener implements android.view.View.OnClickListener {
  final Juqing activity;

  JuqingCloseListener(Juqing activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
