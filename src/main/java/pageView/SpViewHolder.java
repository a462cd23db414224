/*
 * Caches one video row's child views so SpListAdapter looks them up only when the row is inflated.
 */
package pageView;

import android.widget.ImageView;
import android.widget.TextView;

class SpViewHolder {
    ImageView image;
    TextView number;
    TextView time;
    TextView title;
    TextView url;
    final SpListAdapter adapter;

    SpViewHolder(SpListAdapter adapter1) {
        adapter = adapter1;
    }
}
