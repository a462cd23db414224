/*
 * Reloads the keju table from the bundled keju.html asset. It deletes every row, pauses, then
 * splits the text on <br/> and inserts each piece with its position as id, posting progress after
 * each insert. Finally it dismisses the progress dialog and reports the row count.
 */
package com.app.points;

import database.DataStore;

class KejuImportTask implements Runnable {
  final Keju keju;

  KejuImportTask(Keju keju) {
    this.keju = keju;
  }

  @Override
  public void run() {
    DataStore dataStore = new DataStore(keju);
    String sql = "delete from keju";
    dataStore.execute(sql, null);
    try {
      Thread.sleep(1000L);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    String html = AppUtils.readAssetText(keju, "keju.html");
    String[] items = html.split("<br/>");
    for (int i = 0; i < items.length; i++) {
      Object[] row = { i, items[i] };
      sql = "insert into keju (id,biaoti) Values (?,?)";
      dataStore.execute(sql, row);
      keju.postProgress(i, items.length);
      try {
        Thread.sleep(10L);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    keju.progressDialog.dismiss();
    keju.showResultCount("数据导入完成", items.length);
  }
}
