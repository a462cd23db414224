/*
 * Cancels the owning PsActivity's timer before finishing it, so no scheduled tick runs after the
 * screen closes.
 */
package com.app.points;

import android.view.View;

class CancelExitListener
    implements android.view.View.OnClickListener
{

    final PsActivity owner;

    CancelExitListener(PsActivity psactivity)
    {
        super();
        owner = psactivity;
    }

    public void onClick(View view)
    {
        owner.timer.cancel();
        owner.finish();
    }
}
