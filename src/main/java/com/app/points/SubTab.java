/*
 * Shows a pull-to-refresh list of notice entries scraped from an HTML page. onCreate first parses
 * any text AppUtils.readFileText returns for add.fmz, so the list has rows before the network
 * answers. It then passes the booklist.php URL to loadUrl, which runs a ListLoadTask on a new
 * thread, while postRefresh posts a ListRefreshTask through the handler. parsePage turns page
 * markup into maps in newsItems and binds them to the list through a SimpleAdapter.
 */
package com.app.points;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import cn.waps.AppConnect;

import database.DataStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import telvoza.RTPullListView;

	public class SubTab extends Activity {
		/**
		 * Static, so each onCreate overwrites them and they point at the most recently created
		 * SubTab and its theme layout.
		 */
		public static Context context;
		public static LinearLayout themeLayout;
		LinearLayout offLayout;
		RTPullListView listView;
        String serverUrl;
        HttpHelper dataHelper = new HttpHelper();
        //公告的列表数据将放在这里
	    public ArrayList newsItems = new ArrayList();
	    /**
	     * Created during construction, so it is bound to the looper of the thread that builds the
	     * activity, not the loader thread.
	     */
	    private Handler handler = new Handler();
	    String responseText;
        DataStore connector = new DataStore(this);
	    //刷新公告
	    public void postRefresh() {     	
	    	handler.post(new ListRefreshTask(this));
	    }
        //加载公告
		public void loadUrl(String url) {
			new Thread(new ListLoadTask(this,url)).start();
		}
		
		public void parsePage(String response){
			if (response.equals("网络连接故障")){
				offLayout.setVisibility(View.VISIBLE);
				response =  AppUtils.readFileText(this,"add.fmz");
			}else{
			int i=response.indexOf("返回码");
			if (i>-1){
				offLayout.setVisibility(View.VISIBLE);
				AppUtils.showToast(this, "服务器连接出错");
			}else{
				SimpleAdapter adapter = new SimpleAdapter(this,newsItems, R.layout.xwlist,
						new String[] {"title", "titleh", "url","qita"}, 
						new int[] { R.id.xwtitle, R.id.xwtitleh, R.id.xwurl,R.id.xwfuzhu });
				// The three matchers advance together: each link match steps the title and
				// read-count matchers once, so the nth link pairs with the nth title and nth
				// count. If either runs out, its group() throws IllegalStateException and the
				// empty catch drops that entry.
				Pattern linkPattern = Pattern.compile("<div class=line1><a href='.*?'>");
				Pattern titlePattern = Pattern.compile("'>.*?</a>");
				Pattern readCountPattern = Pattern.compile("（阅：.*?）");
				Matcher linkMatcher = linkPattern.matcher(response);
				Matcher titleMatcher = titlePattern.matcher(response);
				Matcher readCountMatcher = readCountPattern.matcher(response);
		        while (linkMatcher.find()) { 
		        	titleMatcher.find();
		        	readCountMatcher.find();
		        	String url = null;
		        	String title = null;
		        	if(!"".equals(linkMatcher.group())){
		        		try {
			        	HashMap map = new HashMap();	        	
				        url = linkMatcher.group();
				        url = url.replace("<div class=line1><a href='","");
				        url = url.replace("'>","");
				        // Example: href 'a/forum.php?t=1' gives j=2, so the text goes under
				        // "titleh"; href 'forum.php?t=1' gives j=0 and goes under "title", as does
				        // any URL without forum.php?.
				        int j=url.indexOf("forum.php?");
				        if(j>0){
				        	title = titleMatcher.group();
				        	title = title.replace("'>","");
				        	title = title.replace("</a>","");
				        	map.put("titleh", title);
				        }else{
				        	title = titleMatcher.group();
				        	title = title.replace("'>","");
				        	title = title.replace("</a>","");
				        	map.put("title", title);
				        }
				        map.put("url", url);
				        String readCount = readCountMatcher.group();
				        // Strips the full-width brackets, so "（阅：12）" is stored as "阅：12".
				        readCount = readCount.replace("（","");
				        readCount = readCount.replace("）","");
				        map.put("qita", readCount);
				        newsItems.add(map);
		        		} catch(Exception e){}
		        	}             	
		        }
				listView.setAdapter(adapter);  
		        listView.setOnItemClickListener(new ItemClickListener(this));
		       } 
			}
		}
                                                  		                               
		@Override
		public void onBackPressed() {
			AppUtils.handleBackPress(this);
		}
    	@Override
    	public void onCreate(Bundle savedInstanceState) {
    		super.onCreate(savedInstanceState);
    		setContentView(R.layout.subtab);
    		offLayout=(LinearLayout)findViewById(R.id.xwoff);
    		themeLayout = (LinearLayout) findViewById(R.id.zwzhuti);
            Drawable bgDrawable = getResources().getDrawable(AppUtils.getLogoDrawable(this));
            themeLayout.setBackgroundDrawable(bgDrawable);
    		AppConnect.getInstance(this);
    		context = this;
    		listView = (RTPullListView) this.findViewById(R.id.xxwlist); 
    		String response =  AppUtils.readFileText(this,"add.fmz");
    		if(!response.equals("")){
        		parsePage(response);
        	}
    		listView.setOnRefreshListener(new BookLoadCallback(this));
    		PrefsHelper.getLinkSetting(this);
    		// Runs after the cached parse, which may have made the offline layout visible, so the
    		// screen starts with it hidden before the network load.
    		offLayout.setVisibility(View.GONE);
    		loadUrl(AppUtils.baseUrl+"/xyqbox/booklist.php");      		
    	}
    	public void xwclick(View v){
    		loadUrl(AppUtils.baseUrl+"/xyqbox/booklist.php");
    	}
	}
