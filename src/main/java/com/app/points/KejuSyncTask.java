/*
 * Downloads the keju list and compares its <br/>-separated entry count with the row count of the
 * local keju table. When they differ, it replaces the table with the trimmed entries, using each
 * index as id. Error text from the download is shown as a toast instead.
 */
package com.app.points;

import database.DataStore;

class KejuSyncTask implements Runnable {
  final Keju keju;

  KejuSyncTask(Keju keju) {
    this.keju = keju;
  }

  @Override
  public void run() {
    HttpHelper httpHelper = new HttpHelper();
    String data = httpHelper.get("http://app-data.example/xyqbox/keju.html");
    // The download result also carries errors: text containing 返回码 is shown as is, and the
    // connection failure text gets its own toast.
    if (data.indexOf("返回码") > -1) {
      this.keju.showToastMessage(data);
    } else if (data.equals("网络连接故障")) {
      this.keju.showToastMessage("网络连接出错");
    } else {
      DataStore dataStore = new DataStore(this.keju);
      String[] items = data.split("<br/>");
      long dbCount = dataStore.queryForLong("select count(*) from keju");
      // Only counts are compared, so changed content with the same number of entries is not
      // imported.
      if (items.length != dbCount) {
        String sql = "delete from keju";
        dataStore.execute(sql, null);
        try {
          Thread.sleep(1000L);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        for (int i = 0; i < items.length; i++) {
          Object[] row = { i, items[i].trim() };
          sql = "insert into keju (id,biaoti) Values (?,?)";
          dataStore.execute(sql, row);
          this.keju.postDialogUpdate(i, items.length);
          try {
            Thread.sleep(10L);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
        this.keju.showResultCount("数据导入完成", items.length);
      } else {
        this.keju.showToastMessage("云端和本地数据相同,不用导入");
      }
    }
    // The dialog is dismissed on every path, including errors and the unchanged case.
    this.keju.progressDialog.dismiss();
  }
}
