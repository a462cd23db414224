package image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads images by url: from the memory cache, else from the file saved under dirName, else by one
 * download task per url, whose listener gets the bitmap on the UI thread.
 */
public class AsyncImageLoader {

	Map<String, SoftReference<Bitmap>> imageCache = Collections
			.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());

	private final Map<String, ImageLoadTask> tasks = new HashMap<String, ImageLoadTask>();

	public AsyncImageLoader() {
	}

	public Bitmap loadImage(String url, ImageView imageView, String dirName, Activity activity,
			ImageLoadListener listener) {
		SoftReference<Bitmap> ref = imageCache.get(url);
		Bitmap bitmap = ref == null ? null : ref.get();
		if (bitmap == null) {
			File file = new File(StoragePaths.getInstance().getExternalStoragePath() + dirName,
					StoragePaths.getInstance().getFileName(url));
			if (file.isFile()) {
				bitmap = BitmapFactory.decodeFile(file.getPath());
			}
			if (bitmap != null) {
				imageCache.put(url, new SoftReference<Bitmap>(bitmap));
			}
		}
		if (bitmap != null) {
			// The asking row is not yet in its list, so a hit goes straight to its view.
			imageView.setImageBitmap(bitmap);
			return bitmap;
		}
		if (!tasks.containsKey(url)) {
			ImageLoadTask task = new ImageLoadTask(this, url, imageView, dirName, activity, listener);
			tasks.put(url, task);
			task.execute();
		}
		return null;
	}

	/** Saves the bitmap as PNG under external storage + dirName; false if that fails. */
	boolean trySaveBitmap(String dirName, Activity activity, String fileName, Bitmap bitmap) {
		if (bitmap == null || !StoragePaths.getInstance().isExternalStorageMounted()) {
			return false;
		}
		try {
			File dir = new File(StoragePaths.getInstance().getExternalStoragePath() + dirName);
			dir.mkdirs();
			FileOutputStream out = new FileOutputStream(new File(dir, fileName));
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** Fallback when the external copy cannot be written: prepares dirName in private storage. */
	void createPrivateDir(String dirName, Activity activity, String fileName) {
		new File(StoragePaths.getInstance().getFilesDirPath(activity) + dirName).mkdirs();
	}

	void removeTask(String url) {
		tasks.remove(url);
	}
}
