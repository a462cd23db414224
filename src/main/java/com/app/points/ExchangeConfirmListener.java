package com.app.points;

import android.content.DialogInterface;

class ExchangeConfirmListener implements DialogInterface.OnClickListener {

    final Exchange exchange;
                        ExchangeConfirmListener(Exchange exchange){
                             this.exchange=exchange;
                           }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Joins device identifiers, the selected type, point amount, account, contact and remark
        // into one string; the typed account, contact and remark are URL-encoded.
        exchange.startRequest("&phone=" + exchange.model + "&mime=" + exchange.imsi + "&mesi="
                + exchange.imei + "&fs=" + exchange.getSelectedType() + "&dk="
                + exchange.points + "&account=" + AppUtils.urlEncode(exchange.account) + "&contact="
                + AppUtils.urlEncode(exchange.contact) + "&note=" + AppUtils.urlEncode(exchange.remark));

    }
}
