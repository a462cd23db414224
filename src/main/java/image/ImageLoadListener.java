/*
 * Callback receiving each downloaded bitmap together with its source URL and target view.
 */
package image;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageLoadListener {
	/*
	 * 实现此方法，当图片加载完成时,result为新加载的Bitmap
	 */
	public void onImageLoaded(Bitmap result, String url,ImageView imageView);
}
