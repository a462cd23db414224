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
     * On failure, versionName keeps its previous value, but refreshUi and the dialog dismissal
     * still run.
     */
    public void run()
    {
        try
        {
            HttpHelper httphelper = new HttpHelper();
            owner.versionName = httphelper.post((new StringBuilder(String.valueOf(AppUtils.baseUrl))).append("/xyqbox/updatelist.php").toString(), (new StringBuilder("banben=")).append(AppUtils.appVersion).toString());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        owner.refreshUi();
        owner.progressDialog.dismiss();
    }
}
