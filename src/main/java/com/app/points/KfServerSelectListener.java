package com.app.points;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.text.SimpleDateFormat;

/**
 * Server spinner listener. It shows the open date and any merge record for the chosen server.
 */
class KfServerSelectListener implements AdapterView.OnItemSelectedListener {
  final KF kf;

  KfServerSelectListener(KF kf) {
    this.kf = kf;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position,
      long id) {
    // Position 0 is the placeholder row in serverList, so it only resets the hint text.
    position = parent.getSelectedItemPosition();
    if ((position != 0) && (position > 0)) {
      String date = kf.dbHelper.getServerDate((String) kf.serverList
          .get(position));
      // Nothing is shown until an area has been chosen, because selectedIndex indexes
      // provinceList.
      if (kf.selectedIndex > -1) {
        String hqText = "";
        // A merge record is added only when one exists and the server name does not contain
        // "2008".
        if ((kf.dbHelper.searchKfHqText((String) kf.serverList.get(position)) != null)
            && (((String) kf.serverList.get(position)).indexOf("2008") <= -1)) {
          hqText = "<br/>合区记录："
              + kf.dbHelper.searchKfHqText((String) kf.serverList
                  .get(position));
        }
        Log.i("区", (String) kf.serverList.get(position));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Turns text in the form Y年M月D日 into Y-M-D before it is passed to daysSince.
        String isoDate = date.replace("年", "-").replace("月", "-").replace("日", "");
        kf.showServerInfo((String) kf.serverList.get(position),
            (String) kf.provinceList.get(kf.selectedIndex), date, kf.daysSince(isoDate),
            hqText);
      }
    } else
      kf.resultText.setText("梦幻西游开区时间查询，数据已更新到2013年8月份，敬请查看。");
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
