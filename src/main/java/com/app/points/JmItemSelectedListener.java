/*
 * Fills JmActivity's buttons with the names stored for the selected spinner entry and records that
 * entry as selectedSect; position 0 changes nothing.
 */
package com.app.points;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class JmItemSelectedListener
implements AdapterView.OnItemSelectedListener {
    final JmActivity activity;

    JmItemSelectedListener(JmActivity jmActivity) {
        this.activity = jmActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (position != 0) {
            String item = (String)this.activity.spinnerAdapter.getItem(position);
            this.activity.selectedSect = item;
            this.activity.infoView.setText("");
            ArrayList names = this.activity.database.getNamesByMp(item);
            try {
                // Only the first names.size() buttons are updated, so later buttons keep their old
                // text. More names than buttons throws, and the catch drops the remaining names
                // along with the log.
                for (int index = 0; index < names.size(); ++index) {
                    this.activity.buttons[index].setText((CharSequence)names.get(index));
                    this.activity.buttons[index].setOnClickListener(this.activity.buttonListener);
                }
                // An empty result throws here, and that exception is swallowed too.
                Log.i("\u83b7\u53d6\u6b21\u6570", (String)names.get(0));
                return;
            }
            catch (Exception exception) {
                return;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        adapterView.setVisibility(View.VISIBLE);
    }
}
