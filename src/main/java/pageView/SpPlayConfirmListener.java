package pageView;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * OK on the play dialog hands the video address to a video player.
 */
class SpPlayConfirmListener implements DialogInterface.OnClickListener {
    final SpItemClickListener owner;
    private final String videoUrl;

    SpPlayConfirmListener(SpItemClickListener listener, String url) {
        owner = listener;
        videoUrl = url;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(videoUrl), "video/*");
        owner.owner.getActivity().startActivity(intent);
    }
}
