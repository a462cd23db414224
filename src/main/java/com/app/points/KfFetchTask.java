package com.app.points;

/**
 * Downloads kqcx.html into lastServer. If the download throws, lastServer keeps its previous
 * value, but hideProgress and dismiss still run.
 */
class KfFetchTask implements Runnable {
  final KF kf;

  KfFetchTask(KF kf) {
    this.kf = kf;
  }

  @Override
  public void run() {
    try {
      HttpHelper hh = new HttpHelper();
      kf.lastServer = hh.get(AppUtils.baseUrl + "/xyqbox/kqcx.html");
    } catch (Exception e) {
      e.printStackTrace();
    }
    kf.hideProgress();
    kf.progressDialog.dismiss();
  }
}
