/*
 * Switches Juactivity between two panels when the radio selection changes. The chosen panel
 * becomes visible with the enter animation set on it, and the other is hidden with the exit
 * animation set. A checked id other than jj1 or jj2 changes nothing.
 */
package com.app.points;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;

class TabCheckedListener
implements RadioGroup.OnCheckedChangeListener {
    final Juactivity juactivity;

    TabCheckedListener(Juactivity juactivity) {
        this.juactivity = juactivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The info text is cleared on every switch.
        if (checkedId == R.id.jj1) {
            this.juactivity.infoText.setText("");
            this.juactivity.firstPanel.setVisibility(View.VISIBLE);
            this.juactivity.secondPanel.setVisibility(View.GONE);
            // The exit animation goes on the panel just set to GONE, and the enter animation on
            // the one just shown.
            Animation animation = AnimationUtils.loadAnimation(this.juactivity, R.anim.anim_exit);
            this.juactivity.secondPanel.setAnimation(animation);
            Animation enterAnimation = AnimationUtils.loadAnimation(this.juactivity, R.anim.anim_enter);
            this.juactivity.firstPanel.setAnimation(enterAnimation);
            return;
        }
        // This mirrors the jj1 branch with the two panels swapped.
        if (checkedId == R.id.jj2) {
            this.juactivity.infoText.setText("");
            this.juactivity.firstPanel.setVisibility(View.GONE);
            this.juactivity.secondPanel.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this.juactivity, R.anim.anim_exit);
            this.juactivity.firstPanel.setAnimation(animation);
            Animation enterAnimation = AnimationUtils.loadAnimation(this.juactivity, R.anim.anim_enter);
            this.juactivity.secondPanel.setAnimation(enterAnimation);
        }
    }
}
