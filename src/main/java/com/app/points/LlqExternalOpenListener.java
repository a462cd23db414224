/*
 * Sends an ACTION_VIEW intent with the URL of the page in the Llq web view, so another app can
 * open it.
 */
package com.app.points;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Confirm handler for the third-party browser dialog shown by LlqPopupClickListener.
 */
class LlqExternalOpenListener implements DialogInterface.OnClickListener {
  final LlqPopupClickListener popupListener;

  LlqExternalOpenListener(LlqPopupClickListener popupListener) {
    this.popupListener = popupListener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The URL is read when the button is pressed, so it reflects the page at that moment.
    Uri uri = Uri.parse(popupListener.llq.webView.getUrl());
    Intent it = new Intent(Intent.ACTION_VIEW, uri);
    popupListener.llq.startActivity(it);
  }
}
