/*
 * Re-renders Jingling's stored html inside dayHtmlHeader and a closing body tag, scrolls the
 * WebView back to the top and hides the keyboard.
 */
package com.app.points;

import android.view.View;

class ContentRefreshClickListener
implements View.OnClickListener {
    final Jingling jingling;

    ContentRefreshClickListener(Jingling jingling) {
        this.jingling = jingling;
    }

    @Override
    public void onClick(View view) {
        this.jingling.webView.getSettings().setDefaultTextEncodingName("GB2312");
        this.jingling.webView.loadDataWithBaseURL("", AppUtils.dayHtmlHeader + this.jingling.html + "</body>", "text/html", "utf-8", "");
        this.jingling.webView.scrollTo(0, 0);
        AppUtils.hideKeyboard(this.jingling);
    }
}
