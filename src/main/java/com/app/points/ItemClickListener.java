package com.app.points;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class ItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final SubTab owner;

    ItemClickListener(SubTab subtab)
    {
        super();
        owner = subtab;
    }

    /**
     * URLs containing newsportal.example are opened as they are. All others are treated as paths
     * and prefixed with AppUtils.baseUrl. The title is read but not used.
     */
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        TextView textview = (TextView)view.findViewById(R.id.xwurl);
        TextView textview1 = (TextView)view.findViewById(R.id.xwtitle);
        String s = textview.getText().toString();
        textview1.getText().toString();
        if (s.indexOf("newsportal.example") > -1)
        {
            AppUtils.openUrl(owner, s);
            return;
        }
        else
        {
            AppUtils.openUrl(owner, (new StringBuilder(String.valueOf(AppUtils.baseUrl))).append(s).toString());
            return;
        }
    }
}
