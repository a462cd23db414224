/*
 * Click handler that ends the Fben activity it was given by calling finish.
 */
package com.app.points;

import android.view.View;

class GuideCloseListener implements View.OnClickListener {

    final Fben fben;
                    GuideCloseListener(Fben fben){
                           this.fben=fben;
                        }

    @Override
    public void onClick(View v) {
        fben.finish();
    }
}
