/*
 * Runnable that shows a toast message and writes the same row count into both the total label and
 * the query result label of Keju.
 */
package com.app.points;

class KejuCountTask implements Runnable {
  final Keju keju;
  private final String message;
  private final int count;

  KejuCountTask(Keju keju, String message, int count) {
    this.keju = keju;
    this.message = message;
    this.count = count;
  }

  @Override
  public void run() {
    AppUtils.showToast(keju, message);
    keju.countText.setText("总数据" + count + "条");
    keju.resultText.setText("查询结果:" + count + "条");
  }
}
