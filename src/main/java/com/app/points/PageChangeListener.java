package com.app.points;

import android.support.v4.view.ViewPager;
import android.util.Log;

/**
 * Keeps the tab labels and the sliding underline of this four-page pager in step with the page
 * being shown.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener
{
    final PageActivity owner;

    PageChangeListener(PageActivity page)
    {
        super();
        owner = page;
    }

    @Override
    public void onPageSelected(int i)
    {
        // Resets every tab colour first, so only the newly selected tab ends up white (-1 is
        // 0xFFFFFFFF).
        owner.setTabTextColors();
        switch (i)
        {
            case 0:
                owner.chatTab.setTextColor(-1);
                break;

            case 1:
                owner.friendTab.setTextColor(-1);
                break;

            case 2:
                owner.contactsTab.setTextColor(-1);
                break;

            case 3:
                owner.unfinishedTab.setTextColor(-1);
                break;
        }
        // onPageScrolled reads lastPage to decide which way the underline slides.
        owner.lastPage = i;
    }

    @Override
    public void onPageScrolled(int i, float f, int j)
    {
        android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams)owner.tabLine.getLayoutParams();
        Log.e("offset:", (new StringBuilder()).append(f).toString());
        // The underline moves a quarter of the screen per page. For example, width 1080, lastPage
        // 1, page 1 and offset 0.5 give 270 + 135 = 405. Any other combination reapplies the old
        // margin.
        if (owner.lastPage == 0 && i == 0)
            layoutparams.leftMargin = (int)((double)(owner.screenWidth / 4 * owner.lastPage) + (double)owner.screenWidth * 1.0D / 4D * (double)f);
        else
        if (owner.lastPage == 1 && i == 0)
            layoutparams.leftMargin = (int)((double)(owner.screenWidth / 4 * owner.lastPage) - (double)owner.screenWidth * 1.0D / 4D * (double)(1.0F - f));
        else
        if (owner.lastPage == 1 && i == 1)
            layoutparams.leftMargin = (int)((double)(owner.screenWidth / 4 * owner.lastPage) + (double)owner.screenWidth * 1.0D / 4D * (double)f);
        else
        if (owner.lastPage == 2 && i == 1)
            layoutparams.leftMargin = (int)((double)(owner.screenWidth / 4 * owner.lastPage) - (double)owner.screenWidth * 1.0D / 4D * (double)(1.0F - f));
        else
        if (owner.lastPage == 2 && i == 2)
            layoutparams.leftMargin = (int)((double)(owner.screenWidth / 4 * owner.lastPage) + (double)owner.screenWidth * 1.0D / 4D * (double)f);
        else
        if (owner.lastPage == 3 && i == 2)
            layoutparams.leftMargin = (int)((double)(owner.screenWidth / 4 * owner.lastPage) - (double)owner.screenWidth * 1.0D / 4D * (double)(1.0F - f));
        else
        if (owner.lastPage == 3 && i == 3)
            layoutparams.leftMargin = (int)((double)(owner.screenWidth / 4 * owner.lastPage) + (double)owner.screenWidth * 1.0D / 4D * (double)f);
        owner.tabLine.setLayoutParams(layoutparams);
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {
    }
}
