package com.app.points;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * Area spinner listener. It reloads the server spinner for the chosen area, or resets it when the
 * placeholder row is chosen.
 */
class KfSpinnerListener implements AdapterView.OnItemSelectedListener {
  final KF kf;

  KfSpinnerListener(KF kf) {
    this.kf = kf;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position,
      long id) {
    // Position 0 is the placeholder row at the head of provinceList, so only positions above 0 refer
    // to real area names.
    position = parent.getSelectedItemPosition();
    if ((position != 0) && (position > 0)) {
      kf.serverList = kf.dbHelper.getServerNames(kf.dbHelper
          .getKfQuId((String) kf.provinceList.get(position)));
      // The server list gets its own placeholder at index 0, and KfServerSelectListener skips that
      // row.
      kf.serverList.add(0, "选择服务器");
      kf.serverAdapter = new ArrayAdapter<String>(kf,
          android.R.layout.simple_spinner_item, kf.serverList);
      kf.serverAdapter
          .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      kf.serverSpinner.setAdapter(kf.serverAdapter);
      kf.serverSpinner.setOnItemSelectedListener(kf.serverListener);
      // This is stored only for a real area. KfServerSelectListener uses it to look up the area
      // name.
      kf.selectedIndex = position;
    } else {
      kf.serverAdapter = new ArrayAdapter<String>(kf,
          android.R.layout.simple_spinner_item, KF.defaultServerLabel);
      kf.serverAdapter
          .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      kf.serverSpinner.setAdapter(kf.serverAdapter);
      kf.resultText.setText("梦幻西游开区时间查询，数据已更新到2013年8月份，敬请查看。");
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
