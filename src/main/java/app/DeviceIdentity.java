package app;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The phone's identity numbers from TelephonyManager (READ_PHONE_STATE). Each is null when the
 * phone gives none or the permission is refused.
 */
public class DeviceIdentity {

	private static TelephonyManager manager(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	private static String orNull(String value) {
		return value == null || value.trim().length() == 0 ? null : value;
	}

	/** IMEI of the phone. */
	public static String getImei(Context context) {
		try {
			return orNull(manager(context).getImei());
		} catch (Exception e) {
			return null;
		}
	}

	/** IMSI of the SIM card. */
	public static String getImsi(Context context) {
		try {
			return orNull(manager(context).getSubscriberId());
		} catch (Exception e) {
			return null;
		}
	}

	/** Device id (IMEI, MEID or ESN) of the phone. */
	public static String getDeviceId(Context context) {
		try {
			return orNull(manager(context).getDeviceId());
		} catch (Exception e) {
			return null;
		}
	}
}
