/*
 * Click handler that finishes the KF activity, whichever view was clicked.
 */
package com.app.points;

import android.view.View;

class KfFinishClickListener implements android.view.View.OnClickListener {
  final KF kf;

  KfFinishClickListener(KF kf) {
    this.kf = kf;
  }

  @Override
  public void onClick(View v) {
    kf.finish();
  }
}
