/*
 * Spreads unspent potential points over the five attribute fields of a Renwusxd screen in the
 * ratio typed into five input boxes. A click reads the ratio entries, the potential and the
 * current attribute texts from the owner's views, and checks the ratio. It then writes back the
 * raised attributes and the leftover potential. Last, it has the owner recompute its stats and
 * sect bonus and sets the owner's sectListener on the skill radio group.
 */
package com.app.points;

import android.view.View;

class AllocateClickListener
    implements android.view.View.OnClickListener
{

    final Renwusxd owner;

    AllocateClickListener(Renwusxd renwusxd)
    {
        super();
        owner = renwusxd;
    }

    /**
     * Spreads the current potential over five attributes in the ratio typed in, then sets
     * potential to what is left over.
     */
    public void onClick(View view)
    {
        AppUtils.parseIntTrimmed(owner.potentialText.getText().toString());
        String constitutionEntry=owner.tizhiInput.getText().toString(),magicEntry=owner.moliInput.getText().toString(),strengthEntry=owner.liliangInput.getText().toString(),enduranceEntry=owner.nailiInput.getText().toString(),agilityEntry=owner.miejieInput.getText().toString();
        int potential=AppUtils.parseIntTrimmed(owner.potentialText.getText().toString());
        // A blank entry in any field stops here, before any ratio entry is parsed.
        if(constitutionEntry.trim().equals("")||constitutionEntry==null||magicEntry.trim().equals("")||magicEntry==null||strengthEntry.trim().equals("")||strengthEntry==null||enduranceEntry.trim().equals("")||enduranceEntry==null||(agilityEntry==null|agilityEntry.trim().equals(""))){
            AppUtils.showToast(owner,"5项属性不能为空");
            return;
        }
        int constitutionRatio=AppUtils.parseIntTrimmed(constitutionEntry);
        int strengthRatio=AppUtils.parseIntTrimmed(strengthEntry);
        int magicRatio=AppUtils.parseIntTrimmed(magicEntry);
        int enduranceRatio=AppUtils.parseIntTrimmed(enduranceEntry);
        int agilityRatio=AppUtils.parseIntTrimmed(agilityEntry);
        int total=constitutionRatio+strengthRatio+magicRatio+enduranceRatio+agilityRatio;
        // A ratio of 0 is rejected here, before it can be used as a divisor below. For example,
        // 1,0,6,1,2 sums to 10 and passes, while 1,0,3,1,1 sums to 6 and shows the help dialog.
        if(total==0||total%5!=0){
            AppUtils.showConfirmDialog(owner, 0, "帮助", "你输入的快捷加点方案出错！\n比如你想加点1体力3力量1耐力你只需对应输入1，0，3，1，0\n或者如果是0.5体力0.5耐力3力量1敏捷只需输入1,0,6,1,2或者其他加点方案，只需要5个属性点总和能被5整除就行", null);
            return;
        }
        // Integer division leaves a remainder. For example, potential 23 with ratio 1,0,3,1,0
        // (total 5) gives multiplier = 4, so 20 points are added and 3 stay as potential.
        int multiplier=potential/total;
        // The current attribute values are read only after the checks, so a rejected ratio leaves
        // every field untouched.
        int constitution=AppUtils.parseIntTrimmed(owner.constitutionText.getText().toString());
        int magic=AppUtils.parseIntTrimmed(owner.magicText.getText().toString());
        int strength=AppUtils.parseIntTrimmed(owner.strengthText.getText().toString());
        int endurance=AppUtils.parseIntTrimmed(owner.enduranceText.getText().toString());
        int agility=AppUtils.parseIntTrimmed(owner.agilityText.getText().toString());
        owner.constitutionText.setText(String.valueOf(constitution+constitutionRatio*multiplier));
        owner.magicText.setText(String.valueOf(magic+magicRatio*multiplier));
        owner.strengthText.setText(String.valueOf(strength+strengthRatio*multiplier));
        owner.enduranceText.setText(String.valueOf(endurance+enduranceRatio*multiplier));
        owner.agilityText.setText(String.valueOf(agility+agilityRatio*multiplier));
        // For a non-negative potential, the new potential is the remainder of the division, which
        // lies between 0 and total minus 1.
        owner.potentialText.setText(String.valueOf(potential-multiplier*total));
        // These calls work from the texts just written, so they must come after the setText calls
        // above.
        owner.refreshAttributes();
        owner.applySectBonus();
        owner.skillGroup.setOnCheckedChangeListener(owner.sectListener);
    }
}
