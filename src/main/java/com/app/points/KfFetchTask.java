package com.app.points;

/**
 * Downloads kqcx.html into cloudData. If the download throws, cloudData keeps its previous
 * value, but checkCloudData and dismiss still run.
 */
class KfFetchTask implements Runnable {
  final KF kf;

  KfFetchTask(KF kf) {
    this.kf = kf;
  }

  @Override
  public void run() {
    try {
      kf.cloudData = new HttpHelper().get(AppUtils.baseUrl + "/xyqbox/kqcx.html");
    } catch (Exception e) {
      e.printStackTrace();
    }
    kf.checkCloudData();
    kf.progressDialog.dismiss();
  }
}
