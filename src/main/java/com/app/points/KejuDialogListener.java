/*
 * Dialog button handler that starts Keju's question database setup through initQuestionDatabase,
 * for any button.
 */
package com.app.points;

import android.content.DialogInterface;

class KejuDialogListener implements android.content.DialogInterface.OnClickListener {
  final Keju keju;

  KejuDialogListener(Keju keju) {
    this.keju = keju;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    keju.initQuestionDatabase();
  }
}
