/*
 * Starts a Jingling search either from the submit button, with the typed text, or from the
 * daily-task view, with a fixed query string.
 */
package com.app.points;

import android.view.View;

class JingQuestionClickListener
implements View.OnClickListener {
    final Jingling jingling;

    JingQuestionClickListener(Jingling jingling) {
        this.jingling = jingling;
    }

    @Override
    public void onClick(View view) {
        if (view == this.jingling.submitButton) {
            if (this.jingling.inputEdit.getText().toString().trim().equals("") || this.jingling.inputEdit == null) {
                AppUtils.showToast(this.jingling, "\u95ee\u9898\u4e0d\u80fd\u4e3a\u7a7a");
                return;
            }
            // The blank check trims the text, but the search receives it untrimmed.
            this.jingling.search(this.jingling.inputEdit.getText().toString());
            return;
        }
        if (view != this.jingling.dailyTaskView) return;
        // This query matches the string that AskSpriteTask leaves out of history.
        this.jingling.search("\u4eca\u65e5\u4efb\u52a1");
    }
}
