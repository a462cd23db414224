package com.app.points;

import android.text.Html;
import android.widget.Toast;

class UpdateResultTask
    implements Runnable
{

    final Shizhi owner;

    UpdateResultTask(Shizhi shizhi)
    {
        super();
        owner = shizhi;
    }

    /**
     * HTML is stripped from the reply before matching. Two different reply texts lead to the same
     * toast. Any other reply opens a confirm dialog showing the current version and the reply.
     */
    public void run()
    {
        String h = Html.fromHtml(owner.versionName).toString().trim();
        if (h.indexOf("\u5F53\u524D\u7248\u672C\u4E3A\u6700\u65B0\u7248") > -1)
            Toast.makeText(owner, "\u5F53\u524D\u5DF2\u7ECF\u662F\u6700\u65B0\u7248", 1).show();
        else
        if (h.indexOf("\u60A8\u8BBF\u95EE\u7684\u9875\u9762\u4E0D\u5B58\u5728\uFF0C\u9519\u8BEF\u4EE3\u7801404") > -1)
            Toast.makeText(owner, "\u5F53\u524D\u5DF2\u7ECF\u662F\u6700\u65B0\u7248", 1).show();
        else
        if (owner.versionName.equals("\u7F51\u7EDC\u8FDE\u63A5\u6545\u969C"))
            Toast.makeText(owner, "\u7F51\u7EDC\u4E0D\u7ED9\u529B\uFF0C\u8FDE\u63A5\u5931\u8D25", 1).show();
        else
            AppUtils.showConfirmDialog(owner, 0, "\u5347\u7EA7\u63D0\u793A", (new StringBuilder("\u5F53\u524D\u7248\u672C")).append(AppUtils.appVersion).append("\n").append(h).toString(), new UpdateDialogListener(this));
    }
}
