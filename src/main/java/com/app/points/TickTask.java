/*
 * Timer task for PsActivity that sends an empty message to the owner's timeHandler on each run, so
 * the clock update runs on the handler's thread rather than the timer thread.
 */
package com.app.points;

import java.util.TimerTask;

class TickTask extends TimerTask
{
    final PsActivity owner;

    TickTask(PsActivity psactivity)
    {
        super();
        owner = psactivity;
    }

    @Override
    public void run()
    {
        android.os.Message message = new android.os.Message();
        owner.timeHandler.sendMessage(message);
    }
}
