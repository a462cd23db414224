package com.app.points;

import android.content.DialogInterface;
import android.content.Intent;

class UpdateDialogListener
    implements DialogInterface.OnClickListener
{

    final UpdateResultTask owner;

    UpdateDialogListener(UpdateResultTask updateresulttask)
    {
        super();
        owner = updateresulttask;
    }

    /**
     * The button index is not checked. The download page opens in Llq through the "ls" extra, and
     * owner.owner is the Shizhi activity.
     */
    public void onClick(DialogInterface dialoginterface, int i)
    {
        Intent intent = new Intent(owner.owner, Llq.class);
        intent.putExtra("ls", (new StringBuilder(String.valueOf(AppUtils.baseUrl))).append("/xyqbox/download.php").toString());
        owner.owner.startActivity(intent);
    }
}
