/*
 * Runnable that sets the Keju progress dialog message to the offline import step, written as
 * index/total.
 */
package com.app.points;

class KejuOfflineProgressTask implements Runnable {
  final Keju keju;
  private final int index;
  private final int total;

  KejuOfflineProgressTask(Keju keju, int index, int total) {
    this.keju = keju;
    this.index = index;
    this.total = total;
  }

  @Override
  public void run() {
    keju.progressDialog.setMessage("正在导入离线数据" + index + "/" + total);
  }
}
