package com.app.points;

import android.widget.ArrayAdapter;

/**
 * Shows the message, then rebuilds the area spinner from the database with a placeholder row at
 * index 0. It also resets the server spinner to KF.defaultServerLabel.
 */
class KfLoadAreasTask implements Runnable {
  final KF kf;
  private final String message;

  KfLoadAreasTask(KF kf, String message) {
    this.kf = kf;
    this.message = message;
  }

  @Override
  public void run() {
    AppUtils.showToast(kf, this.message);
    kf.provinceList = kf.dbHelper.getKfQuNames();
    // The placeholder shifts each name by one, so spinner position p matches provinceList.get(p).
    kf.provinceList.add(0, "选择大区");
    kf.provinceAdapter = new ArrayAdapter<String>(kf,
        android.R.layout.simple_spinner_item, kf.provinceList);
    kf.provinceAdapter
        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    kf.serverAdapter = new ArrayAdapter<String>(kf,
        android.R.layout.simple_spinner_item, KF.defaultServerLabel);
    kf.serverAdapter
        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    kf.provinceSpinner.setAdapter(kf.provinceAdapter);
    kf.serverSpinner.setAdapter(kf.serverAdapter);
    kf.provinceSpinner.setOnItemSelectedListener(kf.provinceListener);
  }
}
