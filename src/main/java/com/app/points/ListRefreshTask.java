package com.app.points;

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
     * Exceptions from cancelling loadPageTask are ignored, so the result is still handled.
     */
    public void run()
    {
        try
        {
            owner.loadPageTask.cancel();
        }
        catch(Exception exception) { }
        // The network-failure reply shows the list saved in add.fmz, and the other marker only
        // shows a toast. In both cases loadingView stays visible. Any other reply is saved to
        // add.fmz and replaces the items.
        if (owner.result.equals("\u7F51\u7EDC\u8FDE\u63A5\u6545\u969C"))
        {
            owner.loadingView.setVisibility(0);
            String s = AppUtils.readFileText(owner, "add.fmz");
            owner.showList(s);
        } else
        if (owner.result.indexOf("\u8FD4\u56DE\u7801") > -1)
        {
            owner.loadingView.setVisibility(0);
            AppUtils.showToast(owner, "\u670D\u52A1\u5668\u8FDE\u63A5\u51FA\u9519");
        } else
        {
            AppUtils.saveTextToFile(owner, "add.fmz", owner.result);
            owner.items.clear();
            owner.showList(owner.result);
            owner.loadingView.setVisibility(8);
        }
    }
}
