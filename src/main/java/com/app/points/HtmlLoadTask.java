/*
 * Downloads url, strips its markup with Html.fromHtml and stores the plain text in lastUrl. It
 * then refreshes the list and dismisses the dialog; on failure, lastUrl keeps its old value.
 */
package com.app.points;

import android.text.Html;

class HtmlLoadTask
implements Runnable {
    final JlActivity activity;
    private final String url;

    HtmlLoadTask(JlActivity jlActivity, String url) {
        this.activity = jlActivity;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            this.activity.lastUrl = Html.fromHtml(new HttpHelper().get(this.url)).toString();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        this.activity.refreshList();
        this.activity.progressDialog.dismiss();
    }
}
