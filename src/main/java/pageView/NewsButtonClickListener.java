/*
 * Click handler that makes the news fragment reload the book list from the same address its
 * pull-to-refresh listener uses.
 */
package pageView;

import android.view.View;

import com.app.points.AppUtils;

class NewsButtonClickListener implements View.OnClickListener {
  final NewsFragment fragment;
  NewsButtonClickListener(NewsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
	  this.fragment.loadNews(AppUtils.baseUrl+"/xyqbox/booklist.php");
  }
}
