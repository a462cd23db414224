/*
 * Casts the clicked view to Button and uses its text twice: in the HTML shown, and as the name
 * passed to database.getTitles. That lookup also uses selectedSect, which JmItemSelectedListener
 * sets when a spinner entry is chosen.
 */
package com.app.points;

import android.view.View;
import android.widget.Button;

/**
 * Shows the clicked button's name and its titles for the selected sect.
 */
class MeridianClickListener
implements View.OnClickListener {
    final JmActivity activity;

    MeridianClickListener(JmActivity jmActivity) {
        this.activity = jmActivity;
    }

    @Override
    public void onClick(View view) {
        Button button = (Button)view;
        this.activity.showInfo("<font color='red'>\u7ecf\u8109\u540d\u79f0</font>:<font color='blue'>" + button.getText() + "</font><br/><font color='red'>\u5b66\u4e60\u6548\u679c</font>:" + this.activity.database.getTitles(button.getText().toString(), this.activity.selectedSect));
    }
}
