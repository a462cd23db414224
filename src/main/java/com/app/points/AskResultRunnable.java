/*
 * Finishes an ask request on Jingling: it stops the loading state and re-enables the submit
 * button. It then either shows an error or passes answerText to showAnswer.
 */
package com.app.points;

import android.widget.Toast;

class AskResultRunnable
implements Runnable {
    final Jingling jingling;

    AskResultRunnable(Jingling jingling) {
        this.jingling = jingling;
    }

    @Override
    public void run() {
        this.jingling.stopLoading();
        this.jingling.submitButton.setEnabled(true);
        // An exact match on this fixed marker shows a toast and an error page built on
        // dayHtmlHeader, and the answer is not shown.
        if (this.jingling.answerText.equals("\u7f51\u7edc\u8fde\u63a5\u6545\u969c")) {
            Toast.makeText(this.jingling, "\u7f51\u7edc\u9519\u8bef", Toast.LENGTH_LONG).show();
            this.jingling.webView.getSettings().setDefaultTextEncodingName("GB2312");
            this.jingling.webView.loadDataWithBaseURL("", "", "text/html", "utf-8", "");
            this.jingling.webView.loadDataWithBaseURL("", AppUtils.dayHtmlHeader + "\u7cbe\u7075\u65e0\u6cd5\u8fde\u63a5\u7f51\u7edc\uff1a\u9519\u8bef\u7801400" + "</body>", "text/html", "utf-8", "");
            return;
        }
        // Any other answer that contains this substring is shown in full as a toast.
        if (this.jingling.answerText.indexOf("\u8fde\u63a5\u9519\u8bef") > -1) {
            Toast.makeText(this.jingling, this.jingling.answerText, Toast.LENGTH_LONG).show();
            return;
        }
        this.jingling.showAnswer(this.jingling.answerText);
    }
}
