package com.app.points;

import android.view.View;

class ModeClickListener
    implements android.view.View.OnClickListener
{

    final Renwusxd owner;

    ModeClickListener(Renwusxd renwusxd)
    {
        super();
        owner = renwusxd;
    }

    /**
     * Switches between three presets. Each sets sectIndex to 1, 2 or 3, fills the five base stats,
     * resets the level to 0 and shows only its own layout.
     */
    public void onClick(View view)
    {
        if(view==owner.taskTab){
            owner.sectIndex=1;
            owner.constitutionText.setText("10");
            owner.magicText.setText("10");
            owner.strengthText.setText("10");
            owner.enduranceText.setText("10");
            owner.agilityText.setText("10");
            owner.levelInput.setText("0");
            // 0 is View.VISIBLE and 8 is View.GONE.
            owner.taskLayout.setVisibility(0);
            owner.demonLayout.setVisibility(8);
            owner.immortalLayout.setVisibility(8);
        }else if(view==owner.demonTab){
            owner.sectIndex=2;
            owner.constitutionText.setText("12");
            owner.magicText.setText("11");
            owner.strengthText.setText("11");
            owner.enduranceText.setText("8");
            owner.agilityText.setText("8");
            owner.levelInput.setText("0");
            owner.taskLayout.setVisibility(8);
            owner.demonLayout.setVisibility(0);
            owner.immortalLayout.setVisibility(8);
        }else if(view==owner.immortalTab){
            owner.sectIndex=3;
            owner.constitutionText.setText("12");
            owner.magicText.setText("5");
            owner.strengthText.setText("11");
            owner.enduranceText.setText("12");
            owner.agilityText.setText("10");
            owner.levelInput.setText("0");
            owner.taskLayout.setVisibility(8);
            owner.demonLayout.setVisibility(8);
            owner.immortalLayout.setVisibility(0);
        }
        // This runs for any view, even one that matches no tab, so potential always goes back to
        // 5.
        owner.potentialText.setText("5");
    }
}
