/*
 * Item click handler for Keju that hides the soft keyboard and does nothing with the clicked item
 * or position.
 */
package com.app.points;

import android.view.View;
import android.widget.AdapterView;

class KejuListClickListener implements android.widget.AdapterView.OnItemClickListener {
  final Keju keju;

  KejuListClickListener(Keju keju) {
    this.keju = keju;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    AppUtils.hideKeyboard(keju);
  }
}
