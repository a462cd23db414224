/*
 * Runnable that sets the KF progress dialog message to the merged-area import step as index/total.
 */
package com.app.points;

class KfMergeProgressTask implements Runnable {
  final KF kf;
  private final int index;
  private final int total;

  KfMergeProgressTask(KF kf, int index, int total) {
    this.kf = kf;
    this.index = index;
    this.total = total;
  }

  @Override
  public void run() {
    kf.progressDialog.setMessage("正在导入合区数据" + this.index + "/" + this.total);
  }
}
