/*
 * Binds VideoFragment.videoItems to video list rows. Row views are reused through an SpViewHolder
 * stored in each view's tag. Every bind resets the thumbnail to a placeholder and starts an async
 * load. The ImageView's tag holds the image URL so SpImageLoadCallback can find the matching view.
 * The fragment's AsyncImageLoader is created lazily on the first bind.
 */
package pageView;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.points.R;
import image.AsyncImageLoader;

import java.util.HashMap;

class SpListAdapter extends BaseAdapter {

    /**
     * Holds only the most recently bound row's holder; each row view keeps its own holder in its
     * tag.
     */
    private SpViewHolder holder;
    final VideoFragment owner;

    SpListAdapter(VideoFragment f) {
        super();
        owner = f;
    }

    public int getCount() {
        return owner.videoItems.size();
    }

    public Object getItem(int i) {
        return owner.videoItems.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A null convertView means a fresh row, so child views are looked up once and cached in
        // the holder.
        if(convertView==null) {
            convertView = owner.getActivity().getLayoutInflater().inflate(R.layout.sp_list, null);
            holder = new SpViewHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.sp_list_img);
            holder.number = (TextView) convertView.findViewById(R.id.sp_list_number);
            holder.time = (TextView) convertView.findViewById(R.id.sp_list_time);
            holder.title = (TextView) convertView.findViewById(R.id.sp_list_title);
            holder.url = (TextView) convertView.findViewById(R.id.sp_list_url);
            convertView.setTag(holder);
        } else {
            holder = (SpViewHolder) convertView.getTag();
        }
        Log.i("dd", "是否运行");
        // Row maps carry img, title, number, time and url keys.
        HashMap map = (HashMap) owner.videoItems.get(position);
        String s = (String) map.get("img");
        holder.title.setText((CharSequence) map.get("title"));
        // The tag is set before loadImage, and the callback's findViewWithTag lookup depends on
        // it.
        holder.image.setTag(s);
        if (owner.asyncImageLoader == null) {
            owner.asyncImageLoader = new AsyncImageLoader();
        }
        holder.number.setText((CharSequence)map.get("number"));
        holder.time.setText((CharSequence)map.get("time"));
        holder.url.setText((CharSequence)map.get("url"));
        // The placeholder goes in first so a recycled row does not keep the previous item's
        // thumbnail while loading.
        holder.image.setImageResource(R.drawable.sp_bj);
        owner.asyncImageLoader.loadImage(s, holder.image, "/Xyqbox/video/", owner.getActivity(), new SpImageLoadCallback(this));
        return convertView;
    }
}
