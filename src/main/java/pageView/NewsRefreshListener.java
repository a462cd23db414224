/*
 * Pull-to-refresh callback: when the list reports a release past the threshold, it reloads the
 * book list through the fragment's loadNews.
 */
package pageView;

import com.app.points.AppUtils;

import telvoza.RefreshListener;

class NewsRefreshListener implements RefreshListener {
  final NewsFragment fragment;
  NewsRefreshListener(NewsFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onRefresh() {
	  this.fragment.loadNews(AppUtils.baseUrl+"/xyqbox/booklist.php");
  }
}
