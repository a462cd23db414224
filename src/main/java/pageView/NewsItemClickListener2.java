/*
 * Opens a tapped news row in an Llq activity, reading the link from the row's xwurl TextView.
 */
package pageView;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.points.Llq;
import com.app.points.R;

class NewsItemClickListener2 implements AdapterView.OnItemClickListener {

    final NewsFragment2 owner;

    NewsItemClickListener2(NewsFragment2 f) {
        owner = f;
    }

    public void onItemClick(AdapterView adapterview, View view, int position, long id) {
        // The URL comes from the bound row view rather than from items by position, so it is
        // whatever SimpleAdapter put in this row.
        TextView urlView = (TextView) view.findViewById(R.id.xwurl);
        TextView titleView = (TextView) view.findViewById(R.id.xwtitle);
        urlView.getText().toString();
        titleView.getText().toString();
        Uri.parse(urlView.getText().toString());
        Intent intent = new Intent(owner.getActivity(), Llq.class);
        // This is the same "ls" key that LinkWebViewClient uses to pass a URL to Llq.
        intent.putExtra("ls", urlView.getText().toString());
        owner.startActivity(intent);
    }
}
