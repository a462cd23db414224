/*
 * Finishes the owning Renwusxd activity when the attached view is clicked.
 */
package com.app.points;

import android.view.View;

class CloseClickListener
    implements android.view.View.OnClickListener
{

    final Renwusxd owner;

    CloseClickListener(Renwusxd renwusxd)
    {
        super();
        owner = renwusxd;
    }

    public void onClick(View view)
    {
        owner.finish();
    }
}
