/*
 * Runs on the handler's thread after each news fetch. It hides the footer spinner, ends
 * pull-refresh, then branches on the response text.
 */
package pageView;

import android.view.View;

import com.app.points.AppUtils;

class NewsUpdateTask2 implements Runnable {

    final NewsFragment2 owner;

    NewsUpdateTask2(NewsFragment2 f) {
        owner = f;
    }

    public void run() {
        owner.footerProgress.setVisibility(View.GONE);
        try {
            owner.newsList.finishRefreshing();
        } catch (Exception exception) {
        }
        // On the network-failure text, the list is replaced with the cached file's contents.
        if(owner.response.equals("网络连接故障")){
            owner.items.clear();
            String str = AppUtils.readFileText(owner.getActivity(), "zx.fmz");
            owner.parseNews(str);
            return;
        }else if(owner.response.indexOf("返回码")>-1){
            AppUtils.showToast(owner.getActivity(), "服务器连接出错");
            return;
        }else{
            // Page 1 replaces the list and later pages append. The reply is cached before page
            // advances.
            if(owner.page == 1) {
                owner.items.clear();
            }
            AppUtils.saveTextToFile(owner.getActivity(), "zx.fmz", owner.response);
            owner.page++;
            owner.parseNews(owner.response);
            owner.loadCount++;
        }
    }
}
