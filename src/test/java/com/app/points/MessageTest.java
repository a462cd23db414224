/*
 * Sends feedback from the settings tab. An empty submit only toasts and keeps the screen open. A
 * filled form finishes the screen once the server replies, and that reply, including a running
 * count, is shown as a toast.
 */
package com.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 设置 → 意见反馈: the feedback goes to add.php and its reply is shown. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

	@Test
	public void feedbackIsSentAndTheReplyShown() throws Exception {
		Message m = (Message) SettingsNav.click(SettingsNav.tab(3), R.id.szfankui);
		m.findViewById(R.id.lytj).performClick();
		// Empty content is caught before any request, so the toast is already there without
		// waiting.
		assertEquals("内容不能为空哦！", ShadowToast.getTextOfLatestToast());
		assertFalse(m.isFinishing());

		((EditText) m.findViewById(R.id.lylianxi)).setText("qq 10001");
		((EditText) m.findViewById(R.id.lyneir)).setText("精灵的答案很有用");
		m.findViewById(R.id.lytj).performClick();
		SettingsNav.waitUntil(() -> m.isFinishing());
		String reply = ShadowToast.getTextOfLatestToast();
		// The count in the reply depends on earlier submissions, so only its form is checked.
		assertTrue(reply, reply.matches("提交成功，这是收到的第\\d+条反馈，谢谢！"));
	}
}
