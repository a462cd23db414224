/*
 * Stores one of three themes chosen in Zhuti, or handles the close view. It then repaints top bars
 * and backgrounds across the app through static fields on other screens and finishes Zhuti. Every
 * click path reaches the repaints and the final finish, including closeText and any unmatched
 * view. The setting is stored before the drawables are looked up.
 */
package com.app.points;

import android.os.Build;
import android.view.View;

class ThemeClickListener implements View.OnClickListener {

	final Zhuti owner;

	ThemeClickListener(Zhuti zhuti) {
		owner = zhuti;
	}

	@Override
	public void onClick(View v) {
		if (v == owner.closeText) {
			owner.finish();
		} else if (v == owner.defaultThemeText) {
			// Themes are stored as the strings "0", "1" and "2".
			PrefsHelper.setThemeSetting(owner, "0");
		} else if (v == owner.pinkThemeText) {
			PrefsHelper.setThemeSetting(owner, "1");
		} else if (v == owner.skyBlueThemeText) {
			PrefsHelper.setThemeSetting(owner, "2");
		}

		// 重新执行渐变界面
		new DoubleTabHost();
		// Selects each of the four tabs once, ending on tab 3, then resets the pager to its first
		// page.
		DoubleTabHost.tabHost.setCurrentTab(0);
		DoubleTabHost.tabHost.setCurrentTab(1);
		DoubleTabHost.tabHost.setCurrentTab(2);
		DoubleTabHost.tabHost.setCurrentTab(3);
		PageActivity.viewPager.setCurrentItem(0);

		// The status bar view is repainted only on API level 21 and above.
		if (Build.VERSION.SDK_INT >= 21) {
			DoubleTabHost.statusBarView.setBackgroundDrawable(owner.getResources()
					.getDrawable(AppUtils.getTopsDrawable(owner.getApplicationContext())));
		}

		// These seven repaints share one try, so the first failure skips the rest of this block.
		// The blocks that follow each have their own try.
		try {
			PageActivity.topBar.setBackgroundDrawable(owner.getResources()
					.getDrawable(AppUtils.getTopsDrawable(owner.getApplicationContext())));
			NormalActivity.dh.setBackgroundDrawable(owner.getResources()
					.getDrawable(AppUtils.getTopsDrawable(owner.getApplicationContext())));
			Jingling.tapLayout.setBackgroundDrawable(owner.getResources()
					.getDrawable(AppUtils.getTopsDrawable(owner.getApplicationContext())));
			Shizhi.topLayout.setBackgroundDrawable(owner.getResources()
					.getDrawable(AppUtils.getTopsDrawable(owner.getApplicationContext())));

			pageView.NewsFragment.themeLayout.setBackgroundDrawable(owner.getResources().getDrawable(AppUtils.getLogoDrawable(owner.getApplicationContext())));
			pageView.NewsFragment2.backgroundLayout.setBackgroundDrawable(owner.getResources().getDrawable(AppUtils.getLogoDrawable(owner.getApplicationContext())));
			pageView.VideoFragment.themeLayout.setBackgroundDrawable(owner.getResources().getDrawable(AppUtils.getLogoDrawable(owner.getApplicationContext())));
		}
		catch(Exception e)
		{}

		try
		{
			// Jingling, SubTab and NormalActivity take their drawables through each screen's own
			// stored context rather than the application context used above.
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

		// The owner is finished only after every repaint, each of which reads
		// owner.getResources().
		owner.finish();
	}
}
