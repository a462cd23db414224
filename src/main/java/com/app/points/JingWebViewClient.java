/*
 * Intercepts every link tapped in Jingling's WebView and returns true, so the WebView itself never
 * navigates.
 */
package com.app.points;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class JingWebViewClient
extends WebViewClient {
    final Jingling jingling;

    JingWebViewClient(Jingling jingling) {
        this.jingling = jingling;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        String fullUrl = url.indexOf("://") > -1 ? url : "http://" + url;
        if (fullUrl.indexOf("lsjl") > -1) {
            String query = fullUrl.replace("http://lsjl/", "");
            this.jingling.sendQuery(query);
            Log.i("uii", query);
        } else {
            AppUtils.openUrl(this.jingling, fullUrl);
        }
        Log.i("uii", url);
        return true;
    }
}
