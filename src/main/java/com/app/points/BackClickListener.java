/*
 * Closes the owning Sqrw activity when the attached view is clicked.
 */
package com.app.points;

import android.view.View;

class BackClickListener
    implements android.view.View.OnClickListener
{

    final Sqrw owner;

    BackClickListener(Sqrw sqrw)
    {
        super();
        owner = sqrw;
    }

    public void onClick(View view)
    {
        owner.finish();
    }
}
