/*
 * Opens the Integral activity from the owning Shizhi screen when clicked, with no extras in the
 * intent.
 */
package com.app.points;

import android.content.Intent;
import android.view.View;

class IntegralClickListener
    implements android.view.View.OnClickListener
{

    final Shizhi owner;

    IntegralClickListener(Shizhi shizhi)
    {
        super();
        owner = shizhi;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(owner, Integral.class);
        owner.startActivity(intent);
    }
}
