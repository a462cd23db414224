package com.app.points;

import android.widget.ArrayAdapter;

/**
 * Shows the message, then rebuilds the area spinner from the database with a placeholder row at
 * index 0. It also resets the server spinner to KF.emptyItems.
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
    kf.areaNames = kf.dataStore.getKfQuNames();
    // The placeholder shifts each name by one, so spinner position p matches areaNames.get(p).
    kf.areaNames.add(0, "选择大区");
    kf.areaAdapter = new ArrayAdapter<String>(kf,
        android.R.layout.simple_spinner_item, kf.areaNames);
    kf.areaAdapter
        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    kf.serverAdapter = new ArrayAdapter<String>(kf,
        android.R.layout.simple_spinner_item, KF.emptyItems);
    kf.serverAdapter
        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    kf.areaSpinner.setAdapter(kf.areaAdapter);
    kf.serverSpinner.setAdapter(kf.serverAdapter);
    kf.areaSpinner.setOnItemSelectedListener(kf.areaListener);
  }
}
