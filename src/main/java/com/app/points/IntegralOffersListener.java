/*
 * Switches Integral back to points mode when the offers screen reports that it was closed.
 */
package com.app.points;

import cn.waps.AppListener;

class IntegralOffersListener
extends AppListener {
    final Integral integral;

    IntegralOffersListener(Integral integral) {
        this.integral = integral;
    }

    @Override
    public void onOffersClose() {
        this.integral.showPointsMode();
    }
}
