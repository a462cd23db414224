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

    public void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        try
        {
            AppUtils.loadHtmlContent(owner, "file:///android_asset/shenqi/", (new StringBuilder("shenqi/")).append(i).append(".dl").toString(), owner.webView);
        }
        catch(Exception exception) { }

    }

    public void onNothingSelected(AdapterView adapterview)
    {
    }
}
