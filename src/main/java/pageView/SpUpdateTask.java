/*
 * Applies a video fetch result on the handler's thread. It ends pull-refresh, then loads the
 * cached file, shows an error toast, or caches and parses the fresh reply.
 */
package pageView;

import com.app.points.AppUtils;

class SpUpdateTask implements Runnable {

    final VideoFragment owner;

    SpUpdateTask(VideoFragment f) {
        owner = f;
    }

    public void run() {
        try {
            owner.listView.finishRefreshing();
        } catch (Exception e) {
        }
        // 网络连接故障本地存储文件
        if (owner.response.equals("网络连接故障")) {
            String str = AppUtils.readFileText(owner.getActivity(), "sp.fmz");
            owner.videoItems.clear();
            owner.parseVideoList(str);
            return;
        } else if (owner.response.indexOf("返回码") > -1) {
            AppUtils.showToast(owner.getActivity(), "服务器连接出错");
            return;
        } else {
            AppUtils.saveTextToFile(owner.getActivity(), "sp.fmz", owner.response);
            // The list is replaced on the first successful load or on any page-1 reply; otherwise
            // the page is appended.
            if (owner.loaded == 0 || owner.page == 1)
                owner.videoItems.clear();
            owner.parseVideoList(owner.response);
            owner.page = 1 + owner.page;
            owner.loaded = 1 + owner.loaded;
            return;
        }
    }
}
