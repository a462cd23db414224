/*
 * One click handler shared by the rows of the Shizhi settings screen, which picks its action by
 * the view clicked. Two rows toggle a yes/no preference through PrefsHelper and repaint their
 * switch. The other rows open activities, start a share chooser, ask before deleting the
 * screenshot folder or start the owner's update check.
 */
package com.app.points;

import android.content.Intent;
import android.view.View;

class SettingsClickListener
    implements android.view.View.OnClickListener
{

    final Shizhi owner;

    SettingsClickListener(Shizhi shizhi)
    {
        super();
        owner = shizhi;
    }

    public void onClick(View view)
    {
        // The setting is read, flipped and read back, and the icon follows the value read back, so
        // the switch shows what PrefsHelper returns. Any value other than "yes" counts as off, so
        // an unknown value flips to "yes".
        if (view == owner.exitButton)
        {
            owner.exitRemind = PrefsHelper.getExitConfirmSetting(owner);
            if (owner.exitRemind.equals("yes"))
                PrefsHelper.setExitConfirmSetting(owner, "no");
            else
                PrefsHelper.setExitConfirmSetting(owner, "yes");
            owner.exitRemind = PrefsHelper.getExitConfirmSetting(owner);
            if (owner.exitRemind.equals("yes"))
                owner.exitButton.setBackgroundResource(R.drawable.open);
            else
                owner.exitButton.setBackgroundResource(R.drawable.close);
        } else
        if (view == owner.browserButton)
        {
            // The link-opening preference follows the same pattern of read, flip and read back,
            // with the result kept in browserOpen.
            owner.browserOpen = PrefsHelper.getLinkOpenSetting(owner);
            if (owner.browserOpen.equals("yes"))
                PrefsHelper.setLinkOpenSetting(owner, "no");
            else
                PrefsHelper.setLinkOpenSetting(owner, "yes");
            owner.browserOpen = PrefsHelper.getLinkOpenSetting(owner);
            if (owner.browserOpen.equals("yes"))
                owner.browserButton.setBackgroundResource(R.drawable.open);
            else
                owner.browserButton.setBackgroundResource(R.drawable.close);
        } else
        if (view == owner.clearShotText)
            AppUtils.showDeleteDialog(owner, "确定删除内存卡Xyqbox/picture/文件夹下的所有截图吗？", "/Xyqbox/picture/");
        else
        if (view == owner.feedbackText)
        {
            Intent intent = new Intent(owner, Message.class);
            owner.startActivity(intent);
        } else
        if (view == owner.yingxinText)
        {
            // Both list rows open XlhActivity and differ only in the "url" extra: newlist.php here
            // and oldlist.php below.
            Intent intent = new Intent(owner, XlhActivity.class);
            intent.putExtra("url", AppUtils.baseUrl + "/xyqbox/newlist.php");
            owner.startActivity(intent);
        } else
        if (view == owner.oldFriendText)
        {
            Intent intent = new Intent(owner, XlhActivity.class);
            intent.putExtra("url", AppUtils.baseUrl + "/xyqbox/oldlist.php");
            owner.startActivity(intent);
        } else
        if (view == owner.aboutText)
        {
            Intent intent = new Intent(owner, Mianz.class);
            owner.startActivity(intent);
        } else
        if (view == owner.updateText)
            owner.checkUpdate();
        else
        if (view == owner.shareText)
        {
            // Shares plain text through the system chooser, with a fixed message followed by the
            // fenxiang.php address under AppUtils.baseUrl. The inner intent carries
            // FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "\u5206\u4EAB");
            intent.putExtra("android.intent.extra.TEXT", "\u68A6\u5E7B\u52A9\u624B\uFF0C\u624B\u673A\u4E0A\u6700\u597D\u7528\u7684\u68A6\u5E7B\u8F85\u52A9\u5DE5\u5177\uFF01\u652F\u6301\u591A\u624B\u673A\u7CFB\u7EDF\uFF0C\u4F60\u4E5F\u8BD5\u8BD5\u5427\uFF01\u4E0B\u8F7D\u5730\u5740\uFF1A" + AppUtils.baseUrl + "/xyqbox/fenxiang.php");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.startActivity(Intent.createChooser(intent, "\u5206\u4EAB\u7ED9\u670B\u53CB"));
        } else
        if (view == owner.themeSwitchText)
        {
            Intent intent = new Intent(owner, Zhuti.class);
            owner.startActivity(intent);
        }
    }
}
