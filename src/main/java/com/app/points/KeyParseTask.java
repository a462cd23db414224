/*
 * Extracts each key wrapped between the two marker phrases in the sid reply, writes it to
 * "name.class" and closes the activity.
 */
package com.app.points;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class KeyParseTask implements Runnable {
	final MegActivity activity;

	KeyParseTask(MegActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.dialog.dismiss();
		// The lazy .*? stops at the first end marker, and . does not match line breaks, so a key
		// split across lines is not found.
		Pattern pa = Pattern.compile("您的密匙.*?密匙结束");
		Matcher ma = pa.matcher(activity.sid);
		while (ma.find()) {
			if (!"".equals(ma.group())) {
				String matchedText = ma.group().replace("您的密匙", "").replace(
						"密匙结束", "");
				AppUtils
						.saveTextToFile(activity, "name.class", matchedText);
			}
		}
		activity.finish();
	}
}
