/*
 * Rebuilds the jm table from the jm.dl asset: all rows are deleted, and each asset record then
 * becomes one insert. Progress goes to JmActivity after every line, and the progress dialog is
 * dismissed at the end.
 */
package com.app.points;

import database.DataStore;

class DbInitTask
implements Runnable {
    final JmActivity activity;

    DbInitTask(JmActivity jmActivity) {
        this.activity = jmActivity;
    }

    @Override
    public void run() {
        DataStore dataStore = new DataStore(this.activity);
        dataStore.execute("delete from jm", null);
        try {
            Thread.sleep(1000);
        }
        catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
        String content = AppUtils.readAssetText(this.activity, "jm.dl");
        // The regex matches a literal backslash followed by n, not a newline character.
        String[] lines = content.split("\\\\n");
        int index = 0;
        while (index < lines.length) {
            String[] fields = lines[index].split(",");
            try {
                // The line index becomes id, and fields 1 and 2 land swapped, in name and mp. A
                // line with fewer than four fields throws and is skipped, but it still counts
                // toward progress.
                dataStore.execute("insert into jm (id,bh,mp,name,title) Values (?,?,?,?,?)", new Object[]{index, fields[0], fields[2], fields[1], fields[3]});
            }
            catch (Exception exception) {}
            this.activity.onProgress(index, lines.length);
            try {
                Thread.sleep(5);
            }
            catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
            ++index;
        }
        this.activity.progressDialog.dismiss();
    }
}
