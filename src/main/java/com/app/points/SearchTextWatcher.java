/*
 * Runs Keju's question search again whenever the keyword box changes.
 */
package com.app.points;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the question bank each time the keyword box changes.
 */
class SearchTextWatcher implements TextWatcher {
  final Keju keju;

  SearchTextWatcher(Keju keju) {
    this.keju = keju;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Each keystroke, paste or deletion searches with the whole current text, and clearing the box
    // searches with an empty string.
    keju.searchQuestions(s.toString());
  }
}
