package com.app.points;

/**
 * Posts the success result to the exchange handler.
 */
class PostDismissTask implements Runnable {

    final Exchange exchange;
                   PostDismissTask(Exchange exchange){
                               this.exchange=exchange;
                             }

    @Override
    public void run() {
        // Moves the final steps onto exchange.handler, so the dialog, toast and finish run on the
        // handler's thread.
        exchange.handler.post(new PostResultTask(this));
    }
}
