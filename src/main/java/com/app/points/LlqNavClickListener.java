/*
 * Routes the Llq browser toolbar buttons. Back, forward and reload drive the web view, the menu
 * button toggles the popup, and the exit button closes the activity.
 */
package com.app.points;

import android.view.View;
import android.widget.Toast;

class LlqNavClickListener implements android.view.View.OnClickListener {
  final Llq llq;

  LlqNavClickListener(Llq llq) {
    this.llq = llq;
  }

  @Override
  public void onClick(View v) {
    if (v == llq.backButton) {
      if (llq.webView.canGoBack())
        llq.webView.goBack();
    } else if (v == llq.forwardButton) {
      if (llq.webView.canGoForward())
        llq.webView.goForward();
    } else if (v == llq.refreshButton) {
      llq.webView.reload();
    } else if (v == llq.menuButton) {
      // The menu button shows or hides the menu here, and LlqTouchDismissListener leaves it out of its own
      // dismissal.
      llq.togglePopupMenu();
    } else if (v == llq.exitButton)
      if (System.currentTimeMillis() - AppUtils.lastBackPressTime > 2000L) {
        // Exit needs two presses within 2000 ms. A first press, or one after a longer gap, only
        // shows this toast and records the time in the shared AppUtils.lastBackPressTime.
        Toast.makeText(llq, "再按一次退出浏览器", Toast.LENGTH_SHORT).show();
        AppUtils.lastBackPressTime = System.currentTimeMillis();
      } else {
        llq.finish();
      }
  }
}
