package com.app.points;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog button handler that opens bbsweb.url through an ACTION_VIEW intent.
 */
class OpenUrlDialogListener implements android.content.DialogInterface.OnClickListener {
  final ForumNavClickListener dialogHolder;

  OpenUrlDialogListener(ForumNavClickListener dialogHolder) {
    this.dialogHolder = dialogHolder;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The URL is read when the button is pressed, not when the dialog was built.
    Uri uri = Uri.parse(dialogHolder.bbsweb.url);
    Intent it = new Intent("android.intent.action.VIEW", uri);
    dialogHolder.bbsweb.startActivity(it);
  }
}
