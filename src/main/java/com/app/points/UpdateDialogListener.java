/*
 * Positive action of the update dialog: it starts Llq from the Shizhi screen that the
 * UpdateResultTask holds, passing the download.php address under AppUtils.baseUrl as the "ls"
 * extra.
 */
package com.app.points;

import android.content.DialogInterface;
import android.content.Intent;

class UpdateDialogListener
    implements DialogInterface.OnClickListener
{

    final UpdateResultTask owner;

    UpdateDialogListener(UpdateResultTask task)
    {
        super();
        owner = task;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        // owner.owner is the Shizhi activity, used here as the intent's context.
        Intent intent = new Intent(owner.owner, Llq.class);
        intent.putExtra("ls", AppUtils.baseUrl + "/xyqbox/download.php");
        owner.owner.startActivity(intent);
    }
}
