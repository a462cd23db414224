/*
 * Fire-and-forget POST. The reply from HttpHelper.post is discarded, and any exception is printed
 * and swallowed, so the caller learns nothing about success or failure.
 */
package com.app.points;

/**
 * Posts the given parameters to the given address.
 */
class SendRequestTask implements Runnable {

    final Exchange exchange;
    private final String url;
    private final String params;
                   SendRequestTask(Exchange exchange,String url,String params){
                    this.exchange=exchange;
                    this.url=url;
                    this.params=params;
                    }

    @Override
    public void run() {
        try {
            HttpHelper httpHelper = new HttpHelper();
            httpHelper.post(url, params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
