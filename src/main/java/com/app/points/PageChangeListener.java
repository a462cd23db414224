/*
 * Keeps a four-tab header in step with a ViewPager on PageActivity. Selecting a page turns that
 * tab's label white and records it in lastPage. Scrolling slides the tabLine indicator by setting
 * its left margin in steps of a quarter of screenWidth. The scroll math relies on lastPage being
 * kept current by onPageSelected. Scroll-state changes are ignored.
 */
package com.app.points;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.Log;

class PageChangeListener implements ViewPager.OnPageChangeListener
{
    final PageActivity owner;

    PageChangeListener(PageActivity page)
    {
        super();
        owner = page;
    }

    @Override
    public void onPageSelected(int position)
    {
        // Resets every tab colour first, so only the newly selected tab ends up white.
        owner.setTabTextColors();
        // Positions outside 0 to 3 leave every tab at the reset colour, but are still stored in
        // lastPage.
        switch (position)
        {
            case 0:
                owner.chatTab.setTextColor(Color.WHITE);
                break;

            case 1:
                owner.friendTab.setTextColor(Color.WHITE);
                break;

            case 2:
                owner.contactsTab.setTextColor(Color.WHITE);
                break;

            case 3:
                owner.unfinishedTab.setTextColor(Color.WHITE);
                break;
        }
        owner.lastPage = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams)owner.tabLine.getLayoutParams();
        Log.e("offset:", String.valueOf(positionOffset));
        // The margin is lastPage's quarter-width slot, shifted by the drag. When position equals
        // lastPage, the offset is added, moving toward the next tab. When position is lastPage
        // minus 1, (1 - offset) is subtracted, moving toward the previous tab. With screenWidth
        // 1080 and lastPage 1 at offset 0.5, position 1 gives 270 + 135 = 405 and position 0 gives
        // 270 - 135 = 135.
        if (owner.lastPage == 0 && position == 0)
            layoutparams.leftMargin = (int)(owner.screenWidth / 4 * owner.lastPage + owner.screenWidth * 1.0D / 4D * positionOffset);
        else
        if (owner.lastPage == 1 && position == 0)
            layoutparams.leftMargin = (int)(owner.screenWidth / 4 * owner.lastPage - owner.screenWidth * 1.0D / 4D * (1.0F - positionOffset));
        else
        if (owner.lastPage == 1 && position == 1)
            layoutparams.leftMargin = (int)(owner.screenWidth / 4 * owner.lastPage + owner.screenWidth * 1.0D / 4D * positionOffset);
        else
        if (owner.lastPage == 2 && position == 1)
            layoutparams.leftMargin = (int)(owner.screenWidth / 4 * owner.lastPage - owner.screenWidth * 1.0D / 4D * (1.0F - positionOffset));
        else
        if (owner.lastPage == 2 && position == 2)
            layoutparams.leftMargin = (int)(owner.screenWidth / 4 * owner.lastPage + owner.screenWidth * 1.0D / 4D * positionOffset);
        else
        if (owner.lastPage == 3 && position == 2)
            layoutparams.leftMargin = (int)(owner.screenWidth / 4 * owner.lastPage - owner.screenWidth * 1.0D / 4D * (1.0F - positionOffset));
        else
        if (owner.lastPage == 3 && position == 3)
            layoutparams.leftMargin = (int)(owner.screenWidth / 4 * owner.lastPage + owner.screenWidth * 1.0D / 4D * positionOffset);
        // Any other pair of values leaves the margin as it was, and it is written back unchanged.
        owner.tabLine.setLayoutParams(layoutparams);
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }
}
