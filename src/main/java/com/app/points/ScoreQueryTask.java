package com.app.points;

/**
 * Sends an exchange request, keeps the reply in orderNo, then has it evaluated on the UI thread
 * and closes the progress dialog.
 */
class ScoreQueryTask
implements Runnable {
    final Integral integral;
    private final String body;

    ScoreQueryTask(Integral integral, String body) {
        this.integral = integral;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            this.integral.orderNo = new HttpHelper().post(AppUtils.baseUrl + "/xyqbox/in/exchange.php", this.body);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            this.integral.orderNo = "网络连接故障";
        }
        this.integral.progressDialog.dismiss();
        this.integral.updatePointsView();
    }
}
