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

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Both branches call onLevelChanged with the level text, which adds the 10 to the potential
        // while the box is checked (level 130 gives 665 instead of 655). The parsed value is then
        // written back unchanged.
        if (isChecked)
        {
            owner.onLevelChanged(owner.levelInput.getText().toString());
            int potential = AppUtils.parseIntTrimmed(owner.potentialText.getText().toString());
            owner.potentialText.setText(String.valueOf(potential));
            return;
        } else
        {
            owner.onLevelChanged(owner.levelInput.getText().toString());
            int potential = AppUtils.parseIntTrimmed(owner.potentialText.getText().toString());
            owner.potentialText.setText(String.valueOf(potential));
            return;
        }
    }
}
