/*
 * On any dialog button press, opens the AppConnect offers screen for Integral. It then registers
 * an OffersCloseNotifier, so closing that screen returns Integral to points mode.
 */
package com.app.points;

import android.content.DialogInterface;

import cn.waps.AppConnect;

class OffersDialogClickListener
implements DialogInterface.OnClickListener {
    final Integral integral;

    OffersDialogClickListener(Integral integral) {
        this.integral = integral;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AppConnect.getInstance(this.integral).showAppOffers(this.integral);
        AppConnect.getInstance(this.integral).setOffersCloseListener(new OffersCloseNotifier(this));
    }
}
