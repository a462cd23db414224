package com.app.points;

import android.text.Html;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces every row in kf_qu, kf_fwq and kf_hq with rows parsed from data, then dismisses the
 * progress dialog.
 */
class KfOfflineImportTask implements Runnable {
  final KF kf;
  private final String data;

  KfOfflineImportTask(KF kf, String data) {
    this.kf = kf;
    this.data = data;
  }

  @Override
  public void run() {
    // All three tables are emptied before any insert. After that, rows are added one statement at
    // a time.
    kf.dbHelper.execute("delete from kf_qu", null);
    kf.dbHelper.execute("delete from kf_fwq", null);
    kf.dbHelper.execute("delete from kf_hq", null);

    try {
      Thread.sleep(2000L);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }

    // Each <hr> chunk is one area. Its index i becomes the id in kf_qu and the duid in kf_fwq.
    String[] quText = this.data.split("<hr>");
    for (int i = 0; i < quText.length; i++) {
      String regEx = "<font color='blue'>.*?</font>";
      Pattern pattern = Pattern.compile(regEx);
      Object[] areaRow = null;
      Matcher matcher = pattern.matcher(quText[i]);
      // Every non-empty blue font span becomes a kf_qu row with id i. areaRow keeps the last span for
      // the progress label.
      while (matcher.find()) {
        if (!"".equals(matcher.group())) {
          areaRow = new Object[] { i, matcher.group() };
          kf.dbHelper
              .execute(
                  "insert into kf_qu (id,duname) Values (?,?)",
                  areaRow);
        }
      }
      // A chunk without an area header (e.g. the text after the last <hr>) holds no area.
      if (areaRow == null) continue;
      // after the area header line each entry is "server-date"
      String fwqText = quText[i].substring(
          quText[i].indexOf("<br/>") + 5,
          quText[i].length());
      String[] fwqItems = fwqText.split("<br/>");
      for (int j = 0; j < fwqItems.length; j++) {
        // fwqKv[0] is the server name and fwqKv[1] is the date. An entry with no '-' names no
        // date and is skipped.
        String[] fwqKv = fwqItems[j].split("-");
        if (fwqKv.length < 2) continue;
        Object[] fwqRow = new Object[] { null, fwqKv[0], i,
            fwqKv[1] };
        kf.dbHelper
            .execute(
                "insert into kf_fwq (id,fwqname,duid,fwqdate) Values (?,?,?,?)",
                fwqRow);
        kf.postServerUpdate(i, quText.length, String.valueOf(Html
            .fromHtml(areaRow[1].toString())), fwqItems[j], j,
            fwqItems.length);
      }
      try {
        Thread.sleep(10L);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    try {
      // Merge records come from the "hq" asset, one per </tr> piece. Any exception here is
      // ignored, so the dialog is still dismissed.
      String mergeData = AppUtils.readAssetText(kf, "hq");
      String[] items = mergeData.split("</tr>");
      for (int i = 0; i < items.length; i++) {
        kf.dbHelper.addText(items[i]);
        kf.postSyncProgress(i, items.length);
      }
    } catch (Exception e) {
    }
    kf.progressDialog.dismiss();
    kf.reloadAreas("完成所有数据库操作！");
  }
}
