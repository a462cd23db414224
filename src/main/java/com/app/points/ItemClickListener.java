/*
 * Opens the link of a tapped news row in the owning SubTab, taking the address from the row's
 * xwurl text view.
 */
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

    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        TextView urlView = (TextView)view.findViewById(R.id.xwurl);
        TextView titleView = (TextView)view.findViewById(R.id.xwtitle);
        String url = urlView.getText().toString();
        titleView.getText().toString();
        // Addresses that contain newsportal.example open as given. Any other value is treated as a
        // path and prefixed with AppUtils.baseUrl, so "/a.php" becomes baseUrl + "/a.php".
        if (url.indexOf("newsportal.example") > -1)
        {
            AppUtils.openUrl(owner, url);
            return;
        }
        else
        {
            AppUtils.openUrl(owner, AppUtils.baseUrl + url);
            return;
        }
    }
}
