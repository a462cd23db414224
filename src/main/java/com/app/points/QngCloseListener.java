/*
 * Finishes the owning QngActivity when the attached view is clicked.
 */
package com.app.points;

import android.view.View;

class QngCloseListener
    implements android.view.View.OnClickListener
{

    final QngActivity owner;

    QngCloseListener(QngActivity qngactivity)
    {
        super();
        owner = qngactivity;
    }

    public void onClick(View view)
    {
        owner.finish();
    }
}
