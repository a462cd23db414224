package com.app.points;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Confirm handler for the third-party browser dialog shown by LlqToolbarClickListener.
 */
class LlqExternalOpenListener implements DialogInterface.OnClickListener {
  final LlqToolbarClickListener toolbarListener;

  LlqExternalOpenListener(LlqToolbarClickListener toolbarListener) {
    this.toolbarListener = toolbarListener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The URL is read again at confirmation, so the page opened is the one current at that moment.
    Uri uri = Uri.parse(toolbarListener.llq.webView.getUrl());
    Intent it = new Intent("android.intent.action.VIEW", uri);
    toolbarListener.llq.startActivity(it);
  }
}
