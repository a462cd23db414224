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
     * The first two checks match the reply with HTML stripped and lead to the same toast; the
     * network-failure check compares the raw reply. Any other reply opens a confirm dialog showing
     * the current version and the stripped reply.
     */
    public void run()
    {
        String reply = Html.fromHtml(owner.updateReply).toString().trim();
        if (reply.indexOf("\u5F53\u524D\u7248\u672C\u4E3A\u6700\u65B0\u7248") > -1)
            Toast.makeText(owner, "\u5F53\u524D\u5DF2\u7ECF\u662F\u6700\u65B0\u7248", Toast.LENGTH_LONG).show();
        else
        if (reply.indexOf("\u60A8\u8BBF\u95EE\u7684\u9875\u9762\u4E0D\u5B58\u5728\uFF0C\u9519\u8BEF\u4EE3\u7801404") > -1)
            Toast.makeText(owner, "\u5F53\u524D\u5DF2\u7ECF\u662F\u6700\u65B0\u7248", Toast.LENGTH_LONG).show();
        else
        if (owner.updateReply.equals("\u7F51\u7EDC\u8FDE\u63A5\u6545\u969C"))
            Toast.makeText(owner, "\u7F51\u7EDC\u4E0D\u7ED9\u529B\uFF0C\u8FDE\u63A5\u5931\u8D25", Toast.LENGTH_LONG).show();
        else
            AppUtils.showConfirmDialog(owner, 0, "\u5347\u7EA7\u63D0\u793A", "\u5F53\u524D\u7248\u672C" + AppUtils.appVersion + "\n" + reply, new UpdateDialogListener(this));
    }
}
