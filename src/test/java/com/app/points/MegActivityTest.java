/*
 * Signs in through MegActivity against the test server. A wrong password leaves the screen open
 * with an error toast. A right one finishes the screen and leaves the phone number, a session id
 * and the user's key in app files, and a fresh instance reads the number back into its field.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** MegActivity (a declared screen nothing opens): sign-in to the site keeps the session and the user's key. */
@RunWith(RobolectricTestRunner.class)
public class MegActivityTest {

	@Test
	public void signInKeepsSessionAndKey() throws Exception {
		MegActivity m = Robolectric.buildActivity(MegActivity.class).setup().get();
		((EditText) m.findViewById(R.id.megmobile)).setText("13800000000");
		((EditText) m.findViewById(R.id.megpass)).setText("wrong");
		m.findViewById(R.id.megbutton1).performClick();
		SettingsNav.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(m.isFinishing());

		// the password reaches the server as typed, and only over https
		((EditText) m.findViewById(R.id.megpass)).setText("12&34+56 %");
		// Ampersand, plus, space and percent sign all need escaping in a form body, so a
		// successful login shows that they were encoded.
		m.findViewById(R.id.megbutton1).performClick();
		SettingsNav.waitUntil(() -> m.isFinishing());
		// The server records each POST it receives with its path and whether it came over TLS; the
		// login request is picked out by its path.
		JSONArray posts = new JSONArray(SettingsNav.served("run/posts.json"));
		JSONObject login = null;
		for (int i = 0; i < posts.length(); i++)
			if (posts.getJSONObject(i).getString("path").equals("/waplogin.aspx")) login = posts.getJSONObject(i);
		assertTrue(login.getBoolean("tls"));
		assertEquals("13800000000", AppUtils.readFileText(m, "id.class"));
		// The session id is kept as 16 lowercase hex characters.
		assertTrue(AppUtils.readFileText(m, "sid.class").matches("[0-9a-f]{16}"));
		assertEquals("K7F3-29QA", AppUtils.readFileText(m, "name.class"));
		// A second instance prefills the number field from id.class.
		MegActivity again = Robolectric.buildActivity(MegActivity.class).setup().get();
		assertEquals("13800000000", ((EditText) again.findViewById(R.id.megmobile)).getText().toString());
	}
}
