/*
 * On pull-to-refresh, has the owning SubTab load booklist.php under AppUtils.baseUrl.
 */
package com.app.points;

class BookLoadCallback
    implements telvoza.RefreshListener
{

    final SubTab owner;

    BookLoadCallback(SubTab subtab)
    {
        super();
        owner = subtab;
    }

    public void onRefresh()
    {
        owner.loadUrl((new StringBuilder(String.valueOf(AppUtils.baseUrl))).append("/xyqbox/booklist.php").toString());
    }
}
