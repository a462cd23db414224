/*
 * Updates the PsActivity clock on each message. It parses the owner's offset-adjusted time string
 * into date, shows it as hours:mm:ss in timeText and passes the seconds elapsed in the current
 * hour to updateCountdown.
 */
package com.app.points;

import android.os.Handler;

import java.text.ParseException;

class TimeHandler extends Handler
{
    final PsActivity owner;

    TimeHandler(PsActivity psactivity)
    {
        super();
        owner = psactivity;
    }

    @Override
    public void handleMessage(android.os.Message message)
    {
        try
        {
            owner.date = owner.dateFormat.parse(owner.formatTime(owner.timeOffset));
        }catch (ParseException e)
        {
            e.printStackTrace();
        }
        String second;
        String minute;
        // If parsing fails, date keeps its previous value.
        int sec = owner.date.getSeconds();
        int min = owner.date.getMinutes();
        // Minutes and seconds are padded to two digits but hours are not, so nine o'clock shows as
        // 9:05:07.
        if (sec < 10) {
            second = "0"+ sec;
        } else {
            second = ""+ sec;
        }
        if (min < 10) {
            minute = "0"+ min;
        } else {
            minute = ""+ min;
        }
        owner.timeText.setText(owner.date.getHours() + ":" + minute + ":" + second);
        // The value runs from 0 to 3599. For example, 12:05:09 gives 5*60 + 9 = 309.
        owner.updateCountdown(min * 60 + sec);

        super.handleMessage(message);
    }
}
