package com.app.points;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final Sqrw owner;

    ItemSelectListener(Sqrw sqrw)
    {
        super();
        owner = sqrw;
    }

    public void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        // Any exception from loading is caught and dropped here.
        try
        {
            AppUtils.loadHtmlContent(owner, "file:///android_asset/shenqi/", "shenqi/" + position + ".dl", owner.webView);
        }
        catch(Exception exception) { }

    }

    public void onNothingSelected(AdapterView parent)
    {
    }
}
