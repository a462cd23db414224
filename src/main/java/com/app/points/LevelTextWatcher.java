package com.app.points;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes each edit of the level box to Renwusxd.onLevelChanged.
 */
class LevelTextWatcher implements TextWatcher {
    final Renwusxd owner;

    LevelTextWatcher(Renwusxd renwusxd) {
        this.owner = renwusxd;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.onLevelChanged(s.toString());
    }
}
