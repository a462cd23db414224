package com.app.points;

import android.content.Context;

/**
 * The app's settings in SharedPreferences, one file "SET<name>" with the key "<name>zhi" each.
 * Getters never return null; any value other than "yes" means off.
 */
public class PrefsHelper {

	private static String get(Context context, String name, String def) {
		return context.getSharedPreferences("SET" + name, Context.MODE_PRIVATE).getString(name + "zhi", def);
	}

	private static void set(Context context, String name, String value) {
		context.getSharedPreferences("SET" + name, Context.MODE_PRIVATE).edit().putString(name + "zhi", value).commit();
	}

	/** "yes": leaving the app asks for confirmation. */
	public static String getExitConfirmSetting(Context context) {
		return get(context, "ssz", "no");
	}

	public static void setExitConfirmSetting(Context context, String value) {
		set(context, "ssz", value);
	}

	/** "yes": links open in the system browser instead of the app's own. */
	public static String getLinkOpenSetting(Context context) {
		return get(context, "llq", "no");
	}

	public static void setLinkOpenSetting(Context context, String value) {
		set(context, "llq", value);
	}

	public static String getLinkSetting(Context context) {
		return getLinkOpenSetting(context);
	}

	/** Theme: "0" (default), "1" or "2". */
	public static String getThemeSetting(Context context) {
		return get(context, "szt", "0");
	}

	public static void setThemeSetting(Context context, String value) {
		set(context, "szt", value);
	}

	public static void setPkValue(String first, String second, Context context) {
		context.getSharedPreferences("SETpk", Context.MODE_PRIVATE).edit().putString("pk1zhi", first).putString("pk2zhi", second).commit();
	}
}
