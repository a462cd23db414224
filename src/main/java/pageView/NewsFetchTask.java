/*
 * Downloads one news URL on a worker thread into the owner's response field, then asks the owner
 * to post a UI update.
 */
package pageView;

import com.app.points.HttpHelper;

class NewsFetchTask implements Runnable {

    final NewsFragment2 owner;
    private final String url;

    NewsFetchTask(NewsFragment2 fragment, String url) {
        owner = fragment;
        this.url = url;
    }

    public void run() {
        try {
            HttpHelper httpHelper = new HttpHelper();
            owner.response = httpHelper.get(url);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Reached after a failed request too; response then keeps its earlier value.
        owner.refreshUi();
    }
}
