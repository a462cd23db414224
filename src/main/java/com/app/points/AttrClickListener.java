/*
 * Raises qi-blood and magic defence by one percent per level and replaces the fire and stamina
 * texts with a value from the level alone, all on the owner Renwusxd's views.
 */
package com.app.points;

import android.view.View;

class AttrClickListener
    implements android.view.View.OnClickListener
{

    final Renwusxd owner;

    AttrClickListener(Renwusxd renwusxd)
    {
        super();
        owner = renwusxd;
    }

    public void onClick(View view)
    {
        int grade = AppUtils.parseIntTrimmed(owner.levelInput.getText().toString());
        int initHp = AppUtils.parseIntTrimmed(owner.qiBloodText.getText().toString());
        int magic = AppUtils.parseIntTrimmed(owner.magicDefenseText.getText().toString());
        AppUtils.parseIntTrimmed(owner.fireText.getText().toString());
        AppUtils.parseIntTrimmed(owner.staminaText.getText().toString());
        // The base is the field's current text, so each click builds on the last result. For
        // example, level 10 and qi-blood 1000 give 1000 + 1000*0.01*10 = 1100.
        int nHp=AppUtils.roundToInt(initHp+initHp*0.01*grade);
        int nMagic=AppUtils.roundToInt(magic+magic*0.01*grade);
        // Both values are 50 plus 9 per level, so level 10 gives 140.
        int nXf=AppUtils.roundToInt(50+5*grade+4*grade);
        int nNallow=AppUtils.roundToInt(50+5*grade+4*grade);
        owner.qiBloodText.setText(String.valueOf(nHp));
        owner.magicDefenseText.setText(String.valueOf(nMagic));
        owner.fireText.setText(String.valueOf(nXf));
        owner.staminaText.setText(String.valueOf(nNallow));
    }
}
