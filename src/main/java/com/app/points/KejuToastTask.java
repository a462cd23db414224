/*
 * Runnable that shows the stored message as a toast over Keju through AppUtils.showToast.
 */
package com.app.points;

class KejuToastTask implements Runnable {
  final Keju keju;
  private final String message;

  KejuToastTask(Keju keju, String message) {
    this.keju = keju;
    this.message = message;
  }

  @Override
  public void run() {
    AppUtils.showToast(keju, message);
  }
}
