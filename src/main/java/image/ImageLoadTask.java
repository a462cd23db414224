package image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;

/**
 * The String parameters given to execute are ignored; the url comes from the constructor. Progress
 * is never published.
 */
class ImageLoadTask extends AsyncTask<String,Integer,Bitmap> {

	final AsyncImageLoader cache;
	private ImageView imageView;
	private ImageLoadListener listener;
	private String url;
	private String fileName;
	private Activity activity;

	public ImageLoadTask(AsyncImageLoader cache, String url,
			ImageView imageView,String fileName, Activity activity,ImageLoadListener listerner) {
		super();
		this.cache = cache;
		this.imageView = imageView;
		this.url = url;
		this.fileName = fileName;
		this.activity = activity;
		this.listener = listerner;
	}

	/**
	 * 根据url下载图片
	 */
	protected Bitmap loadBitmap(String... params) {
		Bitmap draw = null;
		if (url != null) {
			try {
				InputStream is=new URL(url).openStream();
				draw = BitmapFactory.decodeStream(is);
				is.close();

				String fName=StoragePaths.getInstance().getFileName(url);
				if (!cache.trySaveBitmap(fileName, activity, fName, draw)) //保存失败时改用另一方式处理
					cache.SaveBitmap(fileName, activity, fName);
			    // Only a 100x100 scaled copy goes into the memory cache, keyed by the full url.
			    // The full-size bitmap is what gets returned.
			    cache.imageCache.put(url, new SoftReference<Bitmap>(Bitmap.createScaledBitmap(draw, 100, 100, true)));
			} catch (Exception e) {
				 // On any failure this returns whatever was decoded so far, which may be null.
				 e.printStackTrace();
			}
		}
		return draw;
	}

	/*
	 * 将取到的图片交由listener处理
	 */
	protected void deliverBitmap(Bitmap result)
	{
		if (listener != null) {
			this.listener.onImageLoaded(result, url, imageView);
			// The task is removed from the loader only when a listener exists.
			this.cache.removeTask(url);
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
