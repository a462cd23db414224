/*
 * Sets a loaded thumbnail on the list ImageView that is still tagged with its URL, so recycled
 * rows now showing another item are skipped.
 */
package pageView;

import android.graphics.Bitmap;
import android.widget.ImageView;

import image.ImageLoadListener;

class SpImageLoadCallback implements ImageLoadListener {

    final SpListAdapter owner;

    SpImageLoadCallback(SpListAdapter adapter) {
        owner = adapter;
    }

    public void onImageLoaded(Bitmap bitmap, String url, ImageView imageview) {
        ImageView imageView = (ImageView) owner.owner.listView.findViewWithTag(url);
        if(imageView != null) {
            imageView.setImageBitmap(bitmap);
            // Clearing the tag keeps later callbacks for this URL off this view.
            imageView.setTag("");
        }
    }
}
