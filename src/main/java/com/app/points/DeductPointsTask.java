package com.app.points;

/**
 * Reports a failed point deduction to the server and closes the page.
 */
class DeductPointsTask implements Runnable {

    final Exchange exchange;
                DeductPointsTask(Exchange exchange){
                                this.exchange=exchange;
                              }

    @Override
    public void run() {
        // Sends the IMSI, IMEI and point total to the server, then closes the dialog and the page
        // whatever the report's outcome.
        exchange.startQuery(AppUtils.baseUrl + "/xyqbox/add.php",
                "call=" + exchange.imsi + "&title=" + exchange.imei
                        + "的积分扣除失败，积分总额" + exchange.points);
        exchange.progressDialog.dismiss();
        exchange.finish();
    }
}
