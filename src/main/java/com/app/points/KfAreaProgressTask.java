/*
 * Runnable that rewrites the KF progress dialog message during an import. It shows the area
 * position as areaIndex/areaCount with the area name, then the server position as
 * serverIndex/serverCount with the server name, each on its own line.
 */
package com.app.points;

class KfAreaProgressTask implements Runnable {
  final KF kf;
  private final int areaIndex;
  private final int areaCount;
  private final String areaName;
  private final int serverIndex;
  private final int serverCount;
  private final String serverName;

  KfAreaProgressTask(KF kf, int areaIndex,
      int areaCount, String areaName, int serverIndex, int serverCount,
      String serverName) {
    this.kf = kf;
    this.areaIndex = areaIndex;
    this.areaCount = areaCount;
    this.areaName = areaName;
    this.serverIndex = serverIndex;
    this.serverCount = serverCount;
    this.serverName = serverName;
  }

  @Override
  public void run() {
    kf.progressDialog.setMessage("正在导入大区：(" + this.areaIndex + "/"
        + this.areaCount + ")\n" + this.areaName + "\n服务器：("
        + this.serverIndex + "/" + this.serverCount + ")\n"
        + this.serverName);
  }
}
