/*
 * Opens the tapped row's link, read from the row's xwurl view. A url containing "portal.example"
 * is opened as is; any other url is prefixed with AppUtils.baseUrl, so "a.php?id=3" opens at
 * baseUrl + "a.php?id=3".
 */
package pageView;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.points.AppUtils;
import com.app.points.R;

class NewsItemClickListener implements AdapterView.OnItemClickListener {

  final NewsFragment fragment;
  NewsItemClickListener(NewsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
	  TextView content = (TextView)  view.findViewById(R.id.xwurl);
	  TextView content2 = (TextView)  view.findViewById(R.id.xwtitle);
	  String url = content.getText().toString();	  
      String title = content2.getText().toString();
      if(url.indexOf("portal.example")>-1)
		  AppUtils.openUrl(this.fragment.getActivity(),url);
      else
      { AppUtils.openUrl(this.fragment.getActivity(),AppUtils.baseUrl+url);}
  }
}
