/*
 * Restyles the tab bar whenever the selected tab changes. It walks every child of host.tabWidget,
 * giving the one whose index equals DoubleTabHost.tabHost.getCurrentTab() the
 * AppUtils.getTops1Drawable background, also applied to the whole widget, and hiding the soft
 * keyboard. Every other child gets getTopsDrawable, and all titles are set white.
 */
package com.app.points;

import android.content.Context;
import android.graphics.Color;
import android.view.inputmethod.InputMethodManager;
import android.widget.TabHost;
import android.widget.TextView;

class TabHighlightListener implements TabHost.OnTabChangeListener {
	
	final DoubleTabHost host;
	
	TabHighlightListener(DoubleTabHost host) {
		
		super();
		
		this.host = host;
	
	}
	
	@Override
	public void onTabChanged(String tabId) {
		
		for (int i = 0; i < host.tabWidget.getChildCount() ; i++) {
			
			// host.tabView is overwritten on each pass, so after the loop it refers to the last
			// child.
			host.tabView = host.tabWidget.getChildAt(i);
			
			if (DoubleTabHost.tabHost.getCurrentTab() == i) {
				
				((TextView) host.tabWidget.getChildAt(i).findViewById(android.R.id.title))
					.setTextColor(Color.WHITE);

				host.tabView.setBackgroundDrawable(host.getResources().getDrawable(AppUtils.getTops1Drawable(host)));
				host.tabWidget.setBackgroundDrawable(host.getResources().getDrawable(AppUtils.getTops1Drawable(host)));
				// 切换布局时隐藏软键盘
				InputMethodManager imm = (InputMethodManager)this.host.getSystemService(Context.INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(host.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			    
			} else {
				
				host.tabView.setBackgroundDrawable(host.getResources().getDrawable(AppUtils.getTopsDrawable(host)));

				((TextView)host.tabWidget.getChildAt(i).findViewById(android.R.id.title))
					.setTextColor(Color.WHITE);
				
			}
	               
		}
	
	}
}
