/*
 * Item click handler that only hides the soft keyboard on the Keju screen and ignores the clicked
 * position.
 */
package com.app.points;

import android.view.View;
import android.widget.AdapterView;

class KejuItemClickListener implements android.widget.AdapterView.OnItemClickListener {
  final Keju keju;

  KejuItemClickListener(Keju keju) {
    this.keju = keju;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    AppUtils.hideKeyboard(keju);
  }
}
