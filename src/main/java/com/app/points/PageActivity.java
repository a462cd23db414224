/*
 * Hosts a four-page ViewPager with a row of four text tabs above it and an indicator line beneath
 * them. onCreate runs three setup steps in a fixed order: view lookup, then pager wiring, then
 * indicator sizing, and the last two depend on views found by the first. All four tabs share one
 * click listener, and page changes go to a separate listener; both receive this activity. The
 * pager and the top bar are kept in public static fields, so they point at the views of the most
 * recently created instance.
 */
package com.app.points;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pageView.NewsFragment;
import pageView.NewsFragment2;
import pageView.TabPagerAdapter;
import pageView.VideoFragment;
import pageView.YxjsActivity;

public class PageActivity extends FragmentActivity {

	public static ViewPager viewPager; 
	private TabPagerAdapter pagerAdapter; 
	public static LinearLayout topBar; 
	private static Handler handler = new Handler();
	private List pages = new ArrayList();
	private NewsFragment2 newsPage2;
	private VideoFragment videoPage;
	private NewsFragment newsPage;
	private YxjsActivity yxjsPage;
	TextView chatTab;
	TextView contactsTab;
	TextView friendTab;
	TextView unfinishedTab;
	ImageView tabLine;
    int screenWidth; 
    int lastPage;
    /**
     * Created during construction with this activity, so it exists before initViews registers it
     * on the four tabs.
     */
    public View.OnClickListener tabClickListener = new TabClickListener(this);  
	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
	    super.onCreate(savedInstanceState); 
	    setContentView(R.layout.activity_page); 
	    // initViews must run first: setupPager uses viewPager and setupScreenWidth uses tabLine,
	    // and both stay null until it assigns them.
	    initViews(); 
	    setupPager(); 
	    setupScreenWidth();
	}
	private void initViews(){ 
		contactsTab = (TextView) findViewById(R.id.id_contacts_tv);
		chatTab = (TextView) findViewById(R.id.id_chat_tv); 
	    friendTab = (TextView)findViewById(R.id.id_friend_tv); 
	    unfinishedTab = (TextView)findViewById(R.id.id_tab_contacts_wfjs); 
	      
	    chatTab.setOnClickListener(tabClickListener); 
	    contactsTab.setOnClickListener(tabClickListener); 
	    friendTab.setOnClickListener(tabClickListener); 
	    unfinishedTab.setOnClickListener(tabClickListener);
	    
	    topBar = (LinearLayout) findViewById(R.id.top_zt_xw);
	    // The background drawable resource is chosen at runtime by AppUtils.getTopsDrawable for
	    // this context.
	    topBar.setBackgroundDrawable(getResources().getDrawable(AppUtils.getTopsDrawable(this)));
	    
        tabLine = (ImageView)findViewById(R.id.id_tab_line_iv); 
        viewPager = (ViewPager) findViewById(R.id.id_page_vp); 
	}
	private void  setupPager(){
		newsPage2 = new NewsFragment2();
	    videoPage = new VideoFragment();
	    newsPage = new NewsFragment();
	    yxjsPage = new YxjsActivity();
		// Insertion order fixes the pager positions: 0 newsPage, 1 newsPage2, 2 videoPage, 3
		// yxjsPage.
		pages.add(newsPage);
		pages.add(newsPage2);
		pages.add(videoPage);
		pages.add(yxjsPage);
	    pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),pages);
	    viewPager.setAdapter(pagerAdapter); 
	    // Position 0, so the pager opens on newsPage.
	    viewPager.setCurrentItem(0); 
	    viewPager.setOnPageChangeListener(new PageChangeListener(this));
	}
	// The tab indicator line takes a quarter of the screen width
	private void setupScreenWidth(){
		DisplayMetrics dm = new DisplayMetrics();
	    WindowManager wm = getWindow().getWindowManager();
	    Display display = wm.getDefaultDisplay();
	    display.getMetrics(dm);
	    screenWidth = dm.widthPixels;
	    
	    // The cast requires the indicator's layout parameters to be LinearLayout ones; any other
	    // kind would throw ClassCastException here.
	    LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) tabLine.getLayoutParams();
        // Integer division: a 1080-pixel-wide display gives a 270-pixel line, and a width of 1081
        // still gives 270.
        lp.width = screenWidth / 4;
        tabLine.setLayoutParams(lp);
	}
	/**
	 * Resets all four tab labels to the same grey, RGB 175,175,175, leaving no tab highlighted.
	 */
	final void setTabTextColors(){
		chatTab.setTextColor(Color.rgb(175, 175, 175));
	    friendTab.setTextColor(Color.rgb(175, 175, 175));
	    contactsTab.setTextColor(Color.rgb(175, 175, 175));
	    unfinishedTab.setTextColor(Color.rgb(175, 175, 175));	
	}
}
