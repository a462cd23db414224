/*
 * Click handler that opens the Keju activity's options menu from any view.
 */
package com.app.points;

import android.view.View;

class KejuMenuClickListener implements View.OnClickListener {
  final Keju keju;

  KejuMenuClickListener(Keju keju) {
    this.keju = keju;
  }

  @Override
  public void onClick(View v) {
    keju.openOptionsMenu();
  }
}
