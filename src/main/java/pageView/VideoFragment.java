/*
 * Lists videos from a JSON feed. onCreateView wires four tab buttons to tabClickListener.
 * onActivityCreated sets up the list, its footer and SpListAdapter, then parses the text cached in
 * sp.fmz or fetches page 1 of allTag. loadVideos starts a thread running SpFetchTask with a tag
 * and page. updateUi posts SpUpdateTask to the handler. parseVideoList turns the records of a
 * response into maps appended to videoItems and tells the adapter about the change.
 */
package pageView;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.points.AppUtils;
import com.app.points.R;

import image.AsyncImageLoader;
import image.StoragePaths;

import java.util.ArrayList;
import java.util.HashMap;

import telvoza.RTPullListView;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoFragment extends android.support.v4.app.Fragment {
	private ProgressBar footerProgress;
	/**
	 * Bound to the looper of the thread that constructs the fragment; updateUi posts SpUpdateTask
	 * to it.
	 */
	private Handler handler = new Handler();
	public View rootView;
	Button tabButton1;
    Button tabButton2;
    Button tabButton3;
    Button tabButton4;
    RTPullListView listView;
    public static LinearLayout themeLayout;    
	SpListAdapter adapter;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater,container,savedInstanceState);
		rootView = inflater.inflate(R.layout.activity_tab_contacts, container,false);
		tabButton1 = (Button)rootView.findViewById(R.id.sp_qb);
	    tabButton4 = (Button)rootView.findViewById(R.id.sp_tj);
	    tabButton2 = (Button)rootView.findViewById(R.id.sp_wst);
	    tabButton3 = (Button)rootView.findViewById(R.id.sp_wfgl);
	    // A missing button makes the calls throw; the exception is logged and the rest of the view
	    // is still returned.
	    try{
	       tabButton1.setOnClickListener(this.tabClickListener);
	       tabButton4.setOnClickListener(this.tabClickListener);
	       tabButton3.setOnClickListener(this.tabClickListener);
	       tabButton2.setOnClickListener(this.tabClickListener);
	    }catch(Exception ex){Log.i("voide",ex.getMessage());}
		return this.rootView;
	}
	
	 /**
	  * seconds to mm:ss, or hh:mm:ss from one hour up. For example, 125 gives 02:05 and 3725 gives
	  * 01:02:05.
	  */
	 public  String formatDuration(long max)  {  
		  long hours = max / 3600; 
		  // The operators apply left to right as (max % 3600) / 60; for 3725 that is 125 / 60 = 2
		  // minutes.
		  long minutes= max % 3600/60;
		  long seconds= max % 60;
		  String format = "";
		  if(hours == 0){
			      // Values under 10 get a leading zero, so 5 seconds becomes "05".
			      format = (minutes >9?minutes+"":"0"+minutes)+":"+(seconds >9?seconds+"":"0"+seconds);
		  }
		  else{
			      format = (minutes >9?minutes+"":"0"+minutes)+":"+(seconds >9?seconds+"":"0"+seconds);
			      // Hours are padded but never cut, so 360000 seconds gives "100:00:00".
			      format = (hours >9?hours+"":"0"+hours)+":"+format;
          }
		  return format;
	 }
	 
 	String recommendedTag = "%E6%8E%A8%E8%8D%90"; //推荐
  	/**
  	 * allTag is the tag onActivityCreated fetches when there is no cache.
  	 */
  	String allTag = "%E5%85%A8%E9%83%A8"; //全部
 	String wushentanTag ="%E6%AD%A6%E7%A5%9E%E5%9D%9B";//武神坛 
 	String guideTag="%E7%8E%A9%E6%B3%95%E6%94%BB%E7%95%A5";//玩法攻略

    int page =1;
    int pageCount =0;
    /**
     * One HashMap per video with the keys title, time, number, url and img; parseVideoList only
     * appends to it.
     */
    public ArrayList videoItems = new ArrayList();
    
    /**
     * Expects an object whose data value (a nested object or a string holding JSON) has a records
     * array. Each record needs title, uploadtime, duration in seconds, pv, flv and cover.
     */
    public void parseVideoList(String text){
    	if(text.equals("网络连接故障")){
            AppUtils.readFileText(getActivity(),"sp.fmz");
        }
		else
		{
            if(text.indexOf("返回码")>-1)
            {
            	AppUtils.showToast(getActivity(), "服务器连接出错");
			}
            else{
            	 try{
            	 JSONObject jsonObject = new JSONObject(text);
            	 String data = jsonObject.getString("data");
            	 JSONObject jsonObjectdata = new JSONObject(data);
            	 JSONArray jsonObjects = jsonObjectdata.getJSONArray("records");  
            	 // A record that lacks a key throws; the outer catch then drops it and every later
            	 // record, while earlier ones stay in videoItems.
            	 for(int k = 0; k < jsonObjects.length(); k++) {     
            		 JSONObject oj=(JSONObject) jsonObjects.opt(k);  
	            	 HashMap map = new HashMap();	            	 
  		             map.put("title", oj.getString("title"));  		             
  		             map.put("time",  oj.getString("uploadtime"));
  		             String duration = formatDuration(oj.getLong("duration"));
 		             // Builds one display line from play count and duration, such as pv 40 and
 		             // duration 125 giving "播放次数:40  视频时长:02:05".
 		             map.put("number", "播放次数:"+oj.getString("pv")+"  视频时长:"+duration);
  		             map.put("url",   oj.getString("flv"));
   		             map.put("img",   oj.getString("cover"));
			         videoItems.add(map);
           	    } 
            	 try{
            	 // Positions include the pull header at position 0, so with 60 items this selects
            	 // position 30, the 30th data row.
            	 listView.setSelection(videoItems.size()-30);
            	 }catch(Exception ex){Log.i("voide/r","shi");}
            	 }catch(Exception ex){}
            } 
		}              	
		// The bound adapter is told of every change, so the next layout or touch sees the new rows.
		adapter.notifyDataSetChanged();
    }

	/**
	 * Each call starts a new thread, with no check for a fetch already running.
	 */
	public void loadVideos(String tagName,int page){
		  Thread fetchThread = new Thread(new SpFetchTask(this, tagName, page));
	      fetchThread.start();        
	}    
	int categoryIndex=0;

	int loaded = 0;
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Static, so it holds the view from the most recently created instance.
		VideoFragment.themeLayout = (LinearLayout)rootView.findViewById(R.id.tab_sp_zt);
		VideoFragment.themeLayout.setBackgroundDrawable( getResources().getDrawable(AppUtils.getLogoDrawable(getActivity())));
        listView = (RTPullListView)this.rootView.findViewById(R.id.tab_splist);
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.list_footview,null);
        RelativeLayout butView = (RelativeLayout) footView.findViewById(R.id.list_footview);
        footerProgress = (ProgressBar) footView.findViewById(R.id.footer_progress);
		// Added before setAdapter below, because older ListView versions only accept footers added
		// before an adapter is set.
		listView.addFooterView(butView);
		StoragePaths.count = 0;
		// parseVideoList calls notifyDataSetChanged on this adapter, so it must exist before the
		// cache is parsed below.
		adapter = new SpListAdapter(this);		
		listView.setAdapter(adapter);
	    loaded =0;
	    if(loaded==0){
	      try{
        	    String gResult = AppUtils.readFileText(getActivity(),"sp.fmz");
        	    // A cached response is shown if present. Only when the cache is blank is the first
        	    // page of allTag fetched.
        	    if(!gResult.trim().equals("")){
        	       parseVideoList(gResult);
  				}else
                   loadVideos(allTag,1);
      		}catch(Exception ex){}
 			}
        // Registered after the first load; this is also what turns on pull handling in
        // RTPullListView.
        listView.setOnRefreshListener(new SpReloadCallback(this));	        
        butView.setOnClickListener(new SpClickListener(this));
	    listView.setOnItemClickListener(new SpItemClickListener(this));
	} 
	
    /**
     * A field initializer, so it is set before onCreateView() wires the buttons.
     */
    public View.OnClickListener tabClickListener = new SpTabClickListener(this);

    AsyncImageLoader asyncImageLoader;

	String response;
	
	/**
	 * Can be called from any thread; SpUpdateTask runs on the handler's thread.
	 */
	public  void updateUi(){
		handler.post(new SpUpdateTask(this));
	}
	
		
}
