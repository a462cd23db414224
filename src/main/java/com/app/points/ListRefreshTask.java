package com.app.points;

import android.view.View;

class ListRefreshTask
    implements Runnable
{

    final SubTab owner;

    ListRefreshTask(SubTab subtab)
    {
        super();
        owner = subtab;
    }

    /**
     * Exceptions from stopping the refresh header are ignored, so the result is still handled.
     */
    public void run()
    {
        try
        {
            owner.listView.finishRefreshing();
        }
        catch(Exception exception) { }
        // The network-failure reply shows the list saved in add.fmz, and the other marker only
        // shows a toast. In both cases offLayout stays visible. Any other reply is saved to
        // add.fmz and replaces the items.
        if (owner.responseText.equals("\u7F51\u7EDC\u8FDE\u63A5\u6545\u969C"))
        {
            owner.offLayout.setVisibility(View.VISIBLE);
            String s = AppUtils.readFileText(owner, "add.fmz");
            owner.newsItems.clear();
            owner.parsePage(s);
        } else
        if (owner.responseText.indexOf("\u8FD4\u56DE\u7801") > -1)
        {
            owner.offLayout.setVisibility(View.VISIBLE);
            AppUtils.showToast(owner, "\u670D\u52A1\u5668\u8FDE\u63A5\u51FA\u9519");
        } else
        {
            AppUtils.saveTextToFile(owner, "add.fmz", owner.responseText);
            owner.newsItems.clear();
            owner.parsePage(owner.responseText);
            owner.offLayout.setVisibility(View.GONE);
        }
    }
}
