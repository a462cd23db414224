package com.app.points;

class ExchangeSubmitTask implements Runnable {

    final Exchange exchange;
    private final String subUrl;

                     ExchangeSubmitTask(Exchange exchange,String subUrl){
                                        this.exchange=exchange;
                                        this.subUrl=subUrl;
                                      }

    @Override
    public void run() {
        try {
            HttpHelper httpHelper = new HttpHelper();
            // The reply is stored in pendingAccount; if the post throws, the previous value stays.
            exchange.pendingAccount = httpHelper.post(AppUtils.baseUrl
                    + "/xyqbox/in/exchange.php", subUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog is closed and the view refreshed even when the post failed. The dialog goes
        // first: the refresh may replace progressDialog with a new one.
        exchange.progressDialog.dismiss();// 隐藏进度ProgressDialog
        exchange.refreshView();
    }
}
