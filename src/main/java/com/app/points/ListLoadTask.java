package com.app.points;

class ListLoadTask
    implements Runnable
{

    final SubTab owner;
    private final String url;

    ListLoadTask(SubTab subtab, String s)
    {
        super();
        owner = subtab;
        url = s;
    }

    /**
     * If the request fails, responseText keeps its earlier value. serverUrl is still set and
     * postRefresh is still called.
     */
    public void run()
    {
        try
        {
            HttpHelper httphelper = new HttpHelper();
            owner.responseText = httphelper.get(url);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        owner.serverUrl = url;
        owner.postRefresh();
    }
}
