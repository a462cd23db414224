/*
 * Shows a remark hint in exchange.headerText only while czradio2 is checked. Any other choice
 * empties the text and sets the header to GONE, so it takes no layout space.
 */
package com.app.points;

import android.view.View;
import android.widget.RadioGroup;

class ChargeRadioListener implements RadioGroup.OnCheckedChangeListener {

    final Exchange exchange;
                   ChargeRadioListener(Exchange exchange){
                            this.exchange=exchange;
                          }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.czradio2) {
            exchange.headerText.setText("请认真备注好充值方式，比如话费，支付宝等");
            exchange.headerText.setVisibility(View.VISIBLE);
        } else {
            exchange.headerText.setText("");
            exchange.headerText.setVisibility(View.GONE);
        }
    }
}
