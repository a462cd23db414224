/*
 * Switches the video list to another category when one of the four tab buttons is pressed. It
 * shows the refresh indicator, records the category, resets paging and fetches page 1.
 */
package pageView;

import android.view.View;

import com.app.points.R;

/**
 * Tab buttons map to categoryIndex: sp_qb is 0, sp_wst is 1, sp_wfgl is 2, sp_tj is 3. Refresh and
 * "more" read this index to pick the same category.
 */
class SpTabClickListener implements View.OnClickListener {
    final VideoFragment owner;

    SpTabClickListener(VideoFragment f) {
        owner = f;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sp_qb:
                // The indicator starts here; SpUpdateTask stops it with finishRefreshing when the
                // reply is handled.
                owner.listView.startRefreshing();
                owner.categoryIndex = 0;
                // Resetting page makes SpUpdateTask replace the previous category's rows instead
                // of appending to them.
                owner.page = 1;
                owner.loadVideos(owner.allTag, owner.page);
                return;
            case R.id.sp_wst:
                owner.listView.startRefreshing();
                owner.categoryIndex = 1;
                owner.page = 1;
                owner.loadVideos(owner.wushentanTag, owner.page);
                return;

            case R.id.sp_wfgl:
                owner.listView.startRefreshing();
                owner.categoryIndex = 2;
                owner.page = 1;
                owner.loadVideos(owner.guideTag, owner.page);
                return;

            case R.id.sp_tj:
                owner.listView.startRefreshing();
                owner.categoryIndex = 3;
                owner.page = 1;
                owner.loadVideos(owner.recommendedTag, owner.page);
                // Here break ends the switch just as the returns do. A view id outside these four
                // does nothing.
                break;
        }
    }
}
