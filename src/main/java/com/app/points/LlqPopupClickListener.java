/*
 * Handles the entries of the Llq popup menu. It first toggles the menu, then flips the picture
 * setting, loads the recommendation page, takes a screenshot or asks before opening the page
 * elsewhere. It then refreshes the menu state.
 */
package com.app.points;

import android.view.View;

class LlqPopupClickListener implements android.view.View.OnClickListener {
  final Llq llq;

  LlqPopupClickListener(Llq llq) {
    this.llq = llq;
  }

  @Override
  public void onClick(View v) {
    llq.togglePopupMenu();
    if (v == llq.popupPicButton) {
      // Any stored value other than 1, including empty text, is switched to 1.
      String picMode = AppUtils.readFileText(llq, "llqpic.xml");
      if (picMode.equals("1"))
        AppUtils.saveTextToFile(llq, "llqpic.xml", "2");
      else
        AppUtils.saveTextToFile(llq, "llqpic.xml", "1");
    } else if (v == llq.bookmarkText)
      llq.webView.loadUrl("http://app-data.example/xyqbox/tuijian.php");
    else if (v == llq.screenshotText)
      AppUtils.takeScreenshot(llq);
    else if (v == llq.originText) {
      String url = llq.webView.getUrl();
      AppUtils.showConfirmDialog(llq, 0, "提示", "您即将调用第三方浏览器访问网络地址“"
          + url + "”是否继续？", new LlqExternalOpenListener(this));
    }
    llq.updateMenuState();
  }
}
