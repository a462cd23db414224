/*
 * Dismisses the Llq popup on touches outside the menu button, and returns false so the touched
 * view still handles the event.
 */
package com.app.points;

import android.view.MotionEvent;
import android.view.View;

class LlqTouchDismissListener implements android.view.View.OnTouchListener {
  final Llq llq;

  LlqTouchDismissListener(Llq llq) {
    this.llq = llq;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if ((v != llq.menuButton) && (llq.popupWindow.isShowing()))
      llq.popupWindow.dismiss();
    return false;
  }
}
