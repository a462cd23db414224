/*
 * Shows a news list fetched as HTML, with a cached copy to fall back on. onActivityCreated wires
 * the views, shows any text cached in add.fmz, and starts a fetch while pageIndex is 0. loadNews
 * shows the list's refreshing header and starts a thread running FetchNewsTask. That task fills
 * response and calls updateUi, which posts NewsUpdateTask to the handler. NewsUpdateTask then
 * calls showNews, which pulls links, titles and view counts out of the HTML with three regexes
 * into items and binds them to the list.
 */
package pageView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import cn.waps.AppConnect;

import com.app.points.AppUtils;
import com.app.points.HttpHelper;
import com.app.points.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import telvoza.RTPullListView;

public class NewsFragment extends android.support.v4.app.Fragment   {
	/**
	 * Set in onCreateView; onActivityCreated looks every view up in it, so it must run after
	 * onCreateView.
	 */
	View rootView;  

	@Override	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater,container,savedInstanceState);
		rootView = inflater.inflate(R.layout.activity_tab_chat, container,false);
    	return rootView;
	}
	
    private RTPullListView listView;
	HttpHelper httpHelper = new HttpHelper();
	/**
	 * Handler() binds to the looper of the thread that constructs the fragment, so work posted by
	 * updateUi leaves the fetch thread and runs there.
	 */
	private Handler handler = new Handler();//创建handler对象
	/**
	 * Incremented by NewsUpdateTask after each successful load; onActivityCreated only starts a
	 * fetch while this instance has had none.
	 */
	int pageIndex = 0;
	LinearLayout noticeLayout;
    /**
     * Static, so it holds the view from whichever instance ran onActivityCreated last.
     */
    public static LinearLayout themeLayout;
    public static Context appContext;
    /**
     * Holds one HashMap per entry, keyed title or titleh, plus url and qita; showNews only
     * appends, so callers clear it first.
     */
    public ArrayList items = new ArrayList();

    /**
     * listView is assigned in onActivityCreated, so this may only be called after that. The header
     * spinner shows before the thread starts, and finishRefreshing in showNews hides it again.
     */
    public void loadNews(String url){
      listView.startRefreshing();
      Thread fetchThread = new Thread(new FetchNewsTask(this, url));
      fetchThread.start();        
    }
    
    public void showNews(String theResult){
         // Any exception from finishRefreshing is swallowed, so a failed header reset does not
         // stop the parsing below.
         try{listView.finishRefreshing();}catch(Exception ex){}
		// theResult is compared exactly against the network-failure marker, so it must not be
		// null.
		if(theResult.equals("网络连接故障")){
			noticeLayout.setVisibility(View.VISIBLE);
  		    AppUtils.readFileText(getActivity(),"add.fmz");
		}
		else
		{
            // Any text containing the return-code marker counts as a server error, and no rows are
            // built from it.
            if(theResult.indexOf("返回码")>-1)
            {
      			 noticeLayout.setVisibility(View.VISIBLE);
      			 AppUtils.showToast(getActivity(), "服务器连接出错");
			}
            else{
            	// SimpleAdapter copies each map's four keys into the four TextViews of
            	// R.layout.xwlist. A key missing from a map, such as title when titleh was set,
            	// leaves that view's text empty.
            	SimpleAdapter adapter = new SimpleAdapter(this.getActivity(),items, R.layout.xwlist, new String[] { "title","titleh","url","qita"}, new int[] { R.id.xwtitle,R.id.xwtitleh,R.id.xwurl,R.id.xwfuzhu });
                // The three matchers advance together, so the n-th link opening is paired with the
                // n-th "'>…</a>" text and the n-th view count. This holds only if each entry
                // carries all three in the same order.
                Pattern pattern = Pattern.compile("<div class=line1><a href='.*?'>"); 
				Pattern pattern2 = Pattern.compile("'>.*?</a>"); 
				Pattern pattern3 = Pattern.compile("（阅：.*?）");
                Matcher matcher = pattern.matcher(theResult); 
                Matcher matcher2 = pattern2.matcher(theResult); 
                Matcher matcher3 = pattern3.matcher(theResult);

                while (matcher.find()) {
  					    // The results of find() are ignored; if one of these runs out, group()
  					    // below throws, and the catch drops that entry.
  					    matcher2.find();	
		                matcher3.find();		                
                        String htmlContent = matcher.group();
	            		if(!"".equals(htmlContent)) 
	            		{
	  					   try{
	            		   HashMap map = new HashMap();
	            		   // Strips the fixed prefix and the closing "'>", so "<div class=line1><a
	            		   // href='a.php?id=3'>" leaves "a.php?id=3".
	            		   String url = htmlContent.replace("<div class=line1><a href='","").replace("'>","");
	            		    // The test is > 0, not >= 0, so a url that starts with "forum.php?"
	            		    // (index 0) goes under title; only a later occurrence selects titleh.
	            		    if(url.indexOf("forum.php?")>0)
	            		           map.put("titleh", matcher2.group().replace("'>","").replace("</a>",""));
	            		    else
	            		       map.put("title", matcher2.group().replace("'>","").replace("</a>",""));
	            		   map.put("url",url);
	            		   // Drops the full-width parentheses, so "（阅：12）" is stored as "阅：12".
	            		   map.put("qita", matcher3.group().replace("（","").replace("）",""));
	            		   items.add(map);}catch(Exception ex){}
	            		 }
					 } //正则取值
                // The adapter is bound only after items is filled; RTPullListView's setAdapter
                // also refreshes its last-updated text.
                listView.setAdapter(adapter);
		        listView.setOnItemClickListener(new NewsItemClickListener(this));                
            }             
		}
    }
    
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		 super.onActivityCreated(savedInstanceState);
    	 noticeLayout = (LinearLayout)rootView.findViewById(R.id.tab_xwoff);
		 themeLayout = (LinearLayout)rootView.findViewById(R.id.tab_zwzhuti);
   		 // The background drawable comes from AppUtils.getLogoDrawable for the current activity.
   		 themeLayout.setBackgroundDrawable( getResources().getDrawable(AppUtils.getLogoDrawable(getActivity())));
		 AppConnect.getInstance(getActivity());
		 appContext=getActivity();
    	 listView = (RTPullListView)rootView.findViewById(R.id.tab_xxwlist);		 
		 // Registering the listener is what turns on pull handling inside RTPullListView.
		 listView.setOnRefreshListener(new NewsRefreshListener(this));
		 noticeLayout.setVisibility(View.GONE);
		 // add.fmz holds the last successful response saved by NewsUpdateTask, so old entries show
		 // while the new fetch runs. The result is compared with equals, so readFileText must not
		 // return null.
		 String text = AppUtils.readFileText(getActivity(),"add.fmz");
		 if(!text.equals("")){
		        items.clear();
		        listView.startRefreshing();	
				showNews(text);}
		 if(pageIndex==0){
		       loadNews(AppUtils.baseUrl+"/xyqbox/booklist.php");
		 }
		 Button xxwlx = (Button)rootView.findViewById(R.id.tab_xxwlxsx);
		 xxwlx.setOnClickListener(new NewsButtonClickListener(this));
	}
	
	/**
	 * Written by the fetch thread. response is read by the task posted through updateUi; requestUrl is never read.
	 */
	String requestUrl;
	String response;
	
	/**
	 * Called from the fetch thread; posting moves all view changes onto the handler's thread.
	 */
	public void updateUi(){
		handler.post(new NewsUpdateTask(this));
	}	
}
