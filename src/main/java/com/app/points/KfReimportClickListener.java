package com.app.points;

import android.content.DialogInterface;
import app.content.HtmlContent;

/**
 * Dialog button that re-imports the bundled HtmlContent.serverDatesHtml instead of the downloaded text.
 */
class KfReimportClickListener implements android.content.DialogInterface.OnClickListener {
  final KF kf;

  KfReimportClickListener(KF kf) {
    this.kf = kf;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AppUtils.showToast(kf, "正在重新导入离线数据，请稍等……");
    kf.initDatabase(HtmlContent.serverDatesHtml);
  }
}
