/*
 * Race-tab handler for a Renwusxd screen. It writes a preset of base stats into the owner's five
 * attribute texts, zeroes the level input, shows one of the three race layouts and stores the
 * chosen race in raceIndex.
 */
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
     * Switches between the three race tabs (人, 魔, 仙). Each sets raceIndex to 1, 2 or 3, fills
     * the five base stats, resets the level to 0 and shows only its own layout.
     */
    public void onClick(View view)
    {
        if(view==owner.humanTab){
            owner.raceIndex=1;
            owner.constitutionText.setText("10");
            owner.magicText.setText("10");
            owner.strengthText.setText("10");
            owner.enduranceText.setText("10");
            owner.agilityText.setText("10");
            owner.levelInput.setText("0");
            owner.humanLayout.setVisibility(View.VISIBLE);
            owner.demonLayout.setVisibility(View.GONE);
            owner.immortalLayout.setVisibility(View.GONE);
        }else if(view==owner.demonTab){
            // Each preset sums to 50 points: 10*5, 12+11+11+8+8 and 12+5+11+12+10.
            owner.raceIndex=2;
            owner.constitutionText.setText("12");
            owner.magicText.setText("11");
            owner.strengthText.setText("11");
            owner.enduranceText.setText("8");
            owner.agilityText.setText("8");
            owner.levelInput.setText("0");
            owner.humanLayout.setVisibility(View.GONE);
            owner.demonLayout.setVisibility(View.VISIBLE);
            owner.immortalLayout.setVisibility(View.GONE);
        }else if(view==owner.immortalTab){
            owner.raceIndex=3;
            owner.constitutionText.setText("12");
            owner.magicText.setText("5");
            owner.strengthText.setText("11");
            owner.enduranceText.setText("12");
            owner.agilityText.setText("10");
            owner.levelInput.setText("0");
            owner.humanLayout.setVisibility(View.GONE);
            owner.demonLayout.setVisibility(View.GONE);
            owner.immortalLayout.setVisibility(View.VISIBLE);
        }
        // This runs after the branch, so potential resets to 5 even when the clicked view matches
        // none of the three tabs.
        owner.potentialText.setText("5");
    }
}
