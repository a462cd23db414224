package com.app.points;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;

/**
 * Switches between the two panels with enter and exit animations.
 */
class TabCheckedListener
implements RadioGroup.OnCheckedChangeListener {
    final Juactivity juactivity;

    TabCheckedListener(Juactivity juactivity) {
        this.juactivity = juactivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Visibility 0 is VISIBLE and 8 is GONE. The info text is cleared on every switch.
        if (checkedId == R.id.jj1) {
            this.juactivity.infoText.setText("");
            this.juactivity.firstPanel.setVisibility(0);
            this.juactivity.secondPanel.setVisibility(8);
            // The panel being hidden gets the exit animation and the one shown gets the enter
            // animation.
            Animation animation = AnimationUtils.loadAnimation(this.juactivity, R.anim.anim_exit);
            this.juactivity.secondPanel.setAnimation(animation);
            Animation animation2 = AnimationUtils.loadAnimation(this.juactivity, R.anim.anim_enter);
            this.juactivity.firstPanel.setAnimation(animation2);
            return;
        }
        // Any other checked id changes nothing.
        if (checkedId == R.id.jj2) {
            this.juactivity.infoText.setText("");
            this.juactivity.firstPanel.setVisibility(8);
            this.juactivity.secondPanel.setVisibility(0);
            Animation animation = AnimationUtils.loadAnimation(this.juactivity, R.anim.anim_exit);
            this.juactivity.firstPanel.setAnimation(animation);
            Animation animation3 = AnimationUtils.loadAnimation(this.juactivity, R.anim.anim_enter);
            this.juactivity.secondPanel.setAnimation(animation3);
        }
    }
}
