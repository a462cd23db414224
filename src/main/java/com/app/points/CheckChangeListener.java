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
        // Both branches first call onLevelChanged with the level text. When checked, 10 is added
        // to the potential shown (55 becomes 65). When unchecked, the parsed value is written back
        // unchanged.
        if (flag)
        {
            owner.onLevelChanged(owner.levelInput.getText().toString());
            int i = AppUtils.parseIntTrimmed(owner.potentialText.getText().toString());
            owner.potentialText.setText((new StringBuilder(String.valueOf(i + 5 * 2))).toString());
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
