/*
 * Decides whether the downloaded text in cloudData should replace the local KF data, and shows a
 * toast for each outcome.
 */
package com.app.points;

import app.content.HtmlContent;

class KfDataCheckTask implements Runnable {
  final KF kf;

  KfDataCheckTask(KF kf) {
    this.kf = kf;
  }

  @Override
  public void run() {
    if (kf.cloudData.equals("网络连接故障"))
      AppUtils.showToast(kf, "网络连接不可用");
    else if (kf.cloudData.indexOf("返回码") > -1)
      AppUtils.showToast(kf, "服务器出错,请稍后再试……");
    else {
      // Entry counts after splitting on <br/> are the only comparison, and any difference starts
      // initDatabase with the cloud text.
      int localCount = HtmlContent.serverDatesHtml.split("<br/>").length;
      int cloudCount = kf.cloudData.split("<br/>").length;
      if (localCount == cloudCount)
        AppUtils.showToast(kf, "云端数据与本地数据相同无须导入……");
      else {
        AppUtils.showToast(kf, "正在准备云端数据，请稍等……");
        kf.initDatabase(kf.cloudData);
      }
    }
  }
}
