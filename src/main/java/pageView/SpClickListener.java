/*
 * Loads the next page of the current video category, picking the tag from categoryIndex. Any index
 * outside 0..3 does nothing.
 */
package pageView;

import android.view.View;

class SpClickListener implements View.OnClickListener {
    final VideoFragment owner;

    SpClickListener(VideoFragment f) {
        owner = f;
    }

    public void onClick(View v) {
        switch (owner.categoryIndex) {
            case 0:
                // page was already advanced by SpUpdateTask after the last success.
                owner.loadVideos(owner.allTag, owner.page);
                return;
            case 1:
                owner.loadVideos(owner.wushentanTag, owner.page);
                return;
            case 2:
                owner.loadVideos(owner.guideTag, owner.page);
                return;
            case 3:
                owner.loadVideos(owner.recommendedTag, owner.page);
                return;
        }
    }
}
