package pageView;

import com.app.points.HttpHelper;

class SpFetchTask implements Runnable {

    final VideoFragment owner;
    private final String tagName;
    private final int page;

    SpFetchTask(VideoFragment fragment, String tagName, int page) {
        owner = fragment;
        this.tagName = tagName;
        this.page = page;
    }

    /**
     * Runs on a background thread and requests 30 records per page.
     */
    public void run() {
        try {
            HttpHelper httpHelper = new HttpHelper();
            owner.response = httpHelper.get("http://mshare.cc.163.com/mrecord/get_records?page_size=30&gametype=448&tag_name=" + tagName + "&sort=0&page=" + page + "&client_type=0");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Always reached, even after an exception, so the refresh spinner still stops. In that
        // case response keeps its previous value.
        owner.updateUi();
    }
}
