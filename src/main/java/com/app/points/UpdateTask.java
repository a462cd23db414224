package com.app.points;

class UpdateTask
    implements Runnable
{

    final Shizhi owner;

    UpdateTask(Shizhi shizhi)
    {
        super();
        owner = shizhi;
    }

    /**
     * On failure, updateReply keeps its previous value, but refreshUi and the dialog dismissal
     * still run.
     */
    public void run()
    {
        try
        {
            HttpHelper httphelper = new HttpHelper();
            owner.updateReply = httphelper.post(AppUtils.baseUrl + "/xyqbox/updatelist.php", "banben=" + AppUtils.appVersion);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        owner.refreshUi();
        owner.progressDialog.dismiss();
    }
}
