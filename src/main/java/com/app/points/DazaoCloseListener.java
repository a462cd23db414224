/*
 * Click handler that closes the Dzo screen it holds by calling finish on that activity, whichever
 * view was clicked.
 */
package com.app.points;

import android.view.View;

class DazaoCloseListener implements View.OnClickListener {

    final Dzo dazao;
                                 DazaoCloseListener(Dzo dazao){
                                   this.dazao=dazao;
                                 }

    @Override
    public void onClick(View v) {
                                 dazao.finish();
                              }
}
