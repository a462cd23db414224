/*
 * When the radio-group selection changes, has the owning Renwusxd recompute its attributes and
 * then reapply the sect bonus, in that order.
 */
package com.app.points;

import android.widget.RadioGroup;

class GroupCheckListener
    implements android.widget.RadioGroup.OnCheckedChangeListener
{

    final Renwusxd owner;

    GroupCheckListener(Renwusxd renwusxd)
    {
        super();
        owner = renwusxd;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        owner.refreshAttributes();
        owner.applySectBonus();
    }
}
