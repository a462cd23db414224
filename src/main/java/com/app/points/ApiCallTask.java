package com.app.points;

/**
 * Posts the given body to the given address; the reply is not used.
 */
class ApiCallTask
implements Runnable {
    final Integral integral;
    private final String url;
    private final String body;

    ApiCallTask(Integral integral, String url, String body) {
        this.integral = integral;
        this.url = url;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            new HttpHelper().post(this.url, this.body);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
