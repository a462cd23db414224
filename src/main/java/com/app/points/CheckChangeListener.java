package com.app.points;

import android.widget.CompoundButton;

class CheckChangeListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final Renwusxd owner;

    CheckChangeListener(Renwusxd renwusxd)
    {
        super();
        owner = renwusxd;
    }

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // Both branches call onLevelChanged with the level text, which adds the 10 while the box
        // is checked (55 becomes 65). The parsed value is then written back unchanged.
        if (flag)
        {
            owner.onLevelChanged(owner.levelInput.getText().toString());
            int i = AppUtils.parseIntTrimmed(owner.potentialText.getText().toString());
            owner.potentialText.setText((new StringBuilder(String.valueOf(i))).toString());
            return;
        } else
        {
            owner.onLevelChanged(owner.levelInput.getText().toString());
            int j = AppUtils.parseIntTrimmed(owner.potentialText.getText().toString());
            owner.potentialText.setText((new StringBuilder(String.valueOf(j))).toString());
            return;
        }
    }
}
