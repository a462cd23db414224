/*
 * Success ending of an exchange, which reaches Exchange through the PostDismissTask that posted
 * it. It dismisses the progress dialog, shows a success toast, then finishes the activity.
 */
package com.app.points;

class PostResultTask implements Runnable {

    final PostDismissTask task;
                            PostResultTask(PostDismissTask task){
                                this.task=task;
                            }

    @Override
    public void run() {
        task.exchange.progressDialog.dismiss();
        AppUtils.showToast(task.exchange, "提交成功！");
        task.exchange.finish();
    }
}
