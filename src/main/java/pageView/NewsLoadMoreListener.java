/*
 * Footer click handler that requests the next news page, using the owner's page counter, which
 * NewsUpdateTask2 advances after each success.
 */
package pageView;

import android.view.View;

import com.app.points.AppUtils;

class NewsLoadMoreListener implements View.OnClickListener {

    final NewsFragment2 owner;

    NewsLoadMoreListener(NewsFragment2 f) {
        owner = f;
    }

    public void onClick(View v) {
        owner.fetchNews(AppUtils.baseUrl + "/xyqbox/new/news.php?page=" + owner.page);
    }
}
