package pageView;

import com.app.points.AppUtils;

import telvoza.RefreshListener;

class NewsRefreshCallback implements RefreshListener {

    final NewsFragment2 owner;

    NewsRefreshCallback(NewsFragment2 f) {
        owner = f;
    }

    public void onRefresh() {
        // The fetch runs on its own thread. The feed starts again at page 1; the reply clears the
        // items later through the handler.
        owner.fetchNews(AppUtils.baseUrl + "/xyqbox/new/news.php");
        owner.page = 1;
    }
}
