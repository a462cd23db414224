/*
 * Turns a fling on the DoubleTabHost into a tab change when the pointer's raw X moves more than 80
 * pixels: rightward selects the next tab, leftward the previous one.
 */
package com.app.points;

import android.view.GestureDetector;
import android.view.MotionEvent;

// 切换标签的手势监听
class TabSwipeListener extends GestureDetector.SimpleOnGestureListener {
	
	final DoubleTabHost host;
	
	TabSwipeListener(DoubleTabHost host) {
		
		super();
		
		this.host = host;
	
	}
	
    @Override
    // 滑动判定
    public boolean onFling(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {
    	
        boolean handled = true;
    	
        if (secondEvent.getRawX() - firstEvent.getRawX() > 80) {
    
            // 从左向右滑动
        	host.selectNextTab();
            
        } else if (firstEvent.getRawX() - secondEvent.getRawX() > 80) {
        
            // 从右向左滑动
        	host.selectPreviousTab();
            
        } else {
        	
        	// Shorter flings fall back to SimpleOnGestureListener, whose onFling returns false;
        	// for example, 100 to 150 moves only 50.
        	handled = super.onFling(firstEvent, secondEvent, velocityX, velocityY);
        	
        }
        
        return handled;
        
    }
}
