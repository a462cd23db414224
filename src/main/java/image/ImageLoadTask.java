/*
 * Downloads one image off the main thread for AsyncImageLoader. doInBackground opens the URL,
 * decodes the stream, asks the loader to save the file under dirName, and caches a 100×100 scaled
 * copy in the loader's imageCache. onPostExecute then hands the full-size bitmap to the listener
 * on the UI thread and removes the task from the loader.
 */
package image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;

class ImageLoadTask extends AsyncTask<String,Integer,Bitmap> {

	final AsyncImageLoader loader;
	private ImageView imageView;
	private ImageLoadListener listener;
	private String url;
	private String dirName;
	private Activity activity;

	public ImageLoadTask(AsyncImageLoader loader, String url,
			ImageView imageView,String dirName, Activity activity,ImageLoadListener listener) {
		super();
		this.loader = loader;
		this.imageView = imageView;
		this.url = url;
		this.dirName = dirName;
		this.activity = activity;
		this.listener = listener;
	}

	/**
	 * 根据url下载图片
	 */
	protected Bitmap loadBitmap(String... params) {
		Bitmap bitmap = null;
		// A null url skips all work, and null is delivered to the listener.
		if (url != null) {
			try {
				InputStream is=new URL(url).openStream();
				bitmap = BitmapFactory.decodeStream(is);
				is.close();

				String fName=StoragePaths.getInstance().getFileName(url);
				// The file name is the last path segment of the URL, as cut by
				// StoragePaths.getFileName.
				if (!loader.trySaveBitmap(dirName, activity, fName, bitmap)) //保存失败时改用另一方式处理
					loader.createPrivateDir(dirName, activity, fName);
			    loader.imageCache.put(url, new SoftReference<Bitmap>(Bitmap.createScaledBitmap(bitmap, 100, 100, true)));
			} catch (Exception e) {
				 e.printStackTrace();
			}
		}
		return bitmap;
	}

	/*
	 * 将取到的图片交由listener处理
	 */
	protected void deliverBitmap(Bitmap result)
	{
		if (listener != null) {
			this.listener.onImageLoaded(result, url, imageView);
			// The task is removed from the loader only when a listener is set.
			this.loader.removeTask(url);
		}
		super.onPostExecute(result);
	}
	
	
	@Override
	protected Bitmap doInBackground(String... params) {
		return loadBitmap(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		deliverBitmap(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}




}
