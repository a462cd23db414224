/*
 * Dialog handler that opens navListener.bbsweb.url in another app through an ACTION_VIEW intent
 * started from that same screen.
 */
package com.app.points;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUrlDialogListener implements android.content.DialogInterface.OnClickListener {
  final ForumNavClickListener navListener;

  OpenUrlDialogListener(ForumNavClickListener navListener) {
    this.navListener = navListener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Uri uri = Uri.parse(navListener.bbsweb.url);
    Intent it = new Intent(Intent.ACTION_VIEW, uri);
    navListener.bbsweb.startActivity(it);
  }
}
