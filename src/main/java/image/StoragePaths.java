/*
 * Lazily created singleton with path helpers for image storage: the app's private files directory,
 * the last path segment of a URL as a file name, and the external storage root, given as "" when
 * it is not mounted.
 */
package image;

import android.app.Activity;
import android.os.Environment;

public class StoragePaths {
	public static int count = 0;
	private static StoragePaths instance;

	private StoragePaths() {
	}

	public static StoragePaths getInstance() {
		if (instance == null)
			instance = new StoragePaths();
		return instance;
	}

	/*
	 * 获取应用程序私有文件存储路径
	 */
	public String getFilesDirPath(Activity activity) {
		return activity.getFilesDir().toString();
	}

	/*
	 * 获取文件名
	 */
	public String getFileName(String fileName) {
		return fileName != null ? fileName.substring(fileName
				.lastIndexOf("/") + 1) : "";
	}

	/*
	 * 确定SDcard是否存在并且能进行读写
	 */
	public boolean isExternalStorageMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}

	/*
	 * 获取SDcard路径
	 */
	public String getExternalStoragePath() {
		return isExternalStorageMounted() ? Environment
				.getExternalStorageDirectory().getPath() : "";
	}
}
