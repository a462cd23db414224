/*
 * Dialog button handler that finishes its Exchange activity whatever button index arrives, so the
 * exchange screen closes on tap.
 */
package com.app.points;

import android.content.DialogInterface;

class ExchangeFinishListener implements DialogInterface.OnClickListener {

    final Exchange exchange;
                           ExchangeFinishListener(Exchange exchange){
                                this.exchange=exchange;
                              }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        exchange.finish();
    }
}
