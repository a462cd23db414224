/*
 * Sets the progress dialog message to a percentage computed as progress divided by 3.75 and
 * rounded; for example, 150 gives 40%.
 */
package com.app.points;

class DbProgressRunnable
implements Runnable {
    final JmActivity activity;
    private final int progress;

    DbProgressRunnable(JmActivity jmActivity, int progress) {
        this.activity = jmActivity;
        this.progress = progress;
    }

    @Override
    public void run() {
        this.activity.progressDialog.setMessage("\u6b63\u5728\u521d\u59cb\u5316\u6570\u636e\u5e93" + (Math.round(this.progress / 3.75) + "%"));
    }
}
