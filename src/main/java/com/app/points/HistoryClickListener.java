/*
 * Hides the keyboard and opens Mhjljl for a result; request code 8 comes back to Jingling with
 * that result.
 */
package com.app.points;

import android.content.Intent;
import android.view.View;

class HistoryClickListener
implements View.OnClickListener {
    final Jingling jingling;

    HistoryClickListener(Jingling jingling) {
        this.jingling = jingling;
    }

    @Override
    public void onClick(View view) {
        AppUtils.hideKeyboard(this.jingling);
        Intent intent = new Intent(this.jingling, Mhjljl.class);
        this.jingling.startActivityForResult(intent, 8);
    }
}
