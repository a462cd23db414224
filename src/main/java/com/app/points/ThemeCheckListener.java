/*
 * Reacts to the theme radio group in Zhuti by saving the choice and pushing new background
 * drawables onto views held in static fields of other screens. Most repaints sit in their own try
 * with empty handlers. A failure there, such as a screen that was never opened, is skipped and the
 * next repaint still runs.
 */
package com.app.points;

import android.widget.RadioGroup;

class ThemeCheckListener implements RadioGroup.OnCheckedChangeListener {

	final Zhuti owner;

	ThemeCheckListener(Zhuti zhuti) {
		owner = zhuti;
	}

	/**
	 * Writes "yes" or "no" to zt.class, then repaints DoubleTabHost's top bar and the Jingling,
	 * SubTab, NormalActivity and Shizhi backgrounds (fewer views than ThemeClickListener).
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Only zhutixinde writes "yes". Any other id, including -1 when the group is cleared,
		// writes "no".
		if (checkedId == R.id.zhutixinde) {
			AppUtils.saveTextToFile(owner, "zt.class",
					"yes");
		} else {
			AppUtils.saveTextToFile(owner, "zt.class", "no");
		}
		try {
			// 重新执行渐变界面
			new DoubleTabHost();
			// Selecting tab 0 before tab 3 forces a real tab change even when tab 3 was already
			// current.
			DoubleTabHost.tabHost.setCurrentTab(0);
			DoubleTabHost.tabHost.setCurrentTab(3);
			DoubleTabHost.topLayout.setBackgroundDrawable(owner
					.getResources().getDrawable(
							AppUtils
									.getTopsDrawable(DoubleTabHost.instance)));

		} catch (Exception e) {
		}

		try
		{
			Jingling.themeLayout.setBackgroundDrawable(owner.getResources()
					.getDrawable(AppUtils.getTopsDrawable(Jingling.activityContext)));
		}
		catch(Exception ex)
		{}

		try {
			SubTab.themeLayout.setBackgroundDrawable(owner.getResources()
					.getDrawable(AppUtils.getLogoDrawable(SubTab.context)));
		} catch (Exception e) {
		}

		try {
			NormalActivity.zhuti.setBackgroundDrawable(owner.getResources()
					.getDrawable(AppUtils.getLogoDrawable(NormalActivity.myContext)));
		} catch (Exception e) {
		}

		Shizhi.scrollView.setBackgroundDrawable(owner.getResources()
				.getDrawable(AppUtils.getLogoDrawable(Shizhi.context)));
	}
}
