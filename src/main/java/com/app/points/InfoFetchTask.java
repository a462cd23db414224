package com.app.points;

/**
 * Asks the server which phone this SIM is bound to; the "code,model" reply goes into userId and
 * SimCheckTask then checks it on the UI thread.
 */
class InfoFetchTask
implements Runnable {
    final Integral integral;
    private final String body;

    InfoFetchTask(Integral integral, String body) {
        this.integral = integral;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            this.integral.userId = new HttpHelper().post(AppUtils.baseUrl + "/xyqbox/in/bind.php", this.body);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        this.integral.refreshPointsView();
    }
}
