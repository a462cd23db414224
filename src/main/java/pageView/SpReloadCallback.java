/*
 * Pull-to-refresh handler for the video list. It resets page to 1, empties the list at once, and
 * reloads page 1 of the current category.
 */
package pageView;

import telvoza.RefreshListener;

class SpReloadCallback implements RefreshListener {
    final VideoFragment owner;

    SpReloadCallback(VideoFragment f) {
        owner = f;
    }

    public void onRefresh() {
        owner.page = 1;
        // Any categoryIndex outside 0..3 clears the list and loads nothing.
        owner.videoItems.clear();
        // Notifying now shows the empty list before the reply arrives. SpUpdateTask clears it
        // again for the page-1 reply.
        owner.adapter.notifyDataSetChanged();
        switch (owner.categoryIndex) {
            case 0:
                owner.loadVideos(owner.allTag, 1);
                return;
            case 1:
                owner.loadVideos(owner.wushentanTag, 1);
                return;
            case 2:
                owner.loadVideos(owner.guideTag, 1);
                return;
            case 3:
                owner.loadVideos(owner.recommendedTag, 1);
                return;
        }
    }
}
