/*
 * Asks for confirmation before playing a tapped video, handing the row's URL to
 * SpPlayConfirmListener.
 */
package pageView;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.points.AppUtils;
import com.app.points.R;

class SpItemClickListener implements AdapterView.OnItemClickListener {

    final VideoFragment owner;

    SpItemClickListener(VideoFragment f) {
        owner = f;
    }

    public void onItemClick(AdapterView adapterview, View view, int position, long id) {
        final TextView urlTextView = (TextView) view.findViewById(R.id.sp_list_url);
        TextView titleTextView = (TextView) view.findViewById(R.id.sp_list_title);
        // URL and title are read from the bound row views, so they match what SpListAdapter set
        // for this position.
        final String videoUrl = urlTextView.getText().toString();
        String title = titleTextView.getText().toString();
        // The title appears in the dialog message along with a fixed source line.
        AppUtils.showConfirmDialog(owner.getActivity(), 0, "视频播放", "是否播放视频:" + title + "\n来源:网易CC", new SpPlayConfirmListener(this, videoUrl));
    }
}
