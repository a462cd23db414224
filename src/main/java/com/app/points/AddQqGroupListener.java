/*
 * Positive button of the announcement dialog built by AnnouncementTask. A tap passes that task's
 * host activity to AppUtils.openQqCustomerService.
 */
package com.app.points;

import android.content.DialogInterface;

class AddQqGroupListener implements DialogInterface.OnClickListener {

    final AnnouncementTask task;
                        AddQqGroupListener(AnnouncementTask task){
                          this.task=task;
                        }

    @Override
    public void onClick(DialogInterface dialog, int which) {
                         AppUtils.openQqCustomerService(task.host);
    }
}
