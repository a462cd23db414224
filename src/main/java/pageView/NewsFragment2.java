/*
 * Shows a pull-to-refresh news list, first from a locally cached reply and then from the network.
 * fetchNews runs NewsFetchTask on a new thread, which stores the reply in response and calls
 * refreshUi. refreshUi posts NewsUpdateTask2 to the handler, which parses the reply into items.
 * Helper classes read and write response, page, items, newsList and footerProgress directly, so
 * onCreateView must run before onActivityCreated, and both must run before any fetch.
 */
package pageView;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.app.points.AppUtils;
import com.app.points.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import telvoza.RTPullListView;

public class NewsFragment2 extends Fragment
{
     /**
      * Static, so the last instance to run onActivityCreated() owns it.
      */
     public static LinearLayout backgroundLayout;
     /**
      * Raw reply, written on the fetch thread and read by NewsUpdateTask2 on the handler's thread.
      */
     public String response;
     /**
      * Next page to request: NewsUpdateTask2 increments it after each successful reply, and
      * NewsRefreshCallback sets it back to 1.
      */
     public int page=1;
     View rootView;
     RTPullListView newsList;
     ProgressBar footerProgress;
     /**
      * Each element is a HashMap with url, title and qita keys. parseNews only appends, so callers
      * clear the list first when they want to replace it.
      */
     public ArrayList items = new ArrayList();
     /**
      * The no-argument Handler binds to the looper of the thread that constructs the fragment.
      */
     private Handler handler=new Handler();
     int loadCount=0;
     public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewGroup, Bundle savedInstanceState)
     {
         super.onCreateView(layoutinflater, viewGroup, savedInstanceState);
         rootView = layoutinflater.inflate(R.layout.activity_tab_friend, viewGroup, false);
         return rootView;
     }
     public void fetchNews(String url)
     {
         // Each call starts a new thread that writes response.
         footerProgress.setVisibility(View.VISIBLE);
         new Thread(new NewsFetchTask(this, url)).start();
     }
     
     public void parseNews(String s)
     {
         Log.i("zxdd",s);
         SimpleAdapter adapter = new SimpleAdapter(getActivity(), items,
                 R.layout.xwlist, new String[]{"title","titleh", "url", "qita"},
                 new int[]{R.id.xwtitle,R.id.xwtitleh, R.id.xwurl, R.id.xwfuzhu});
                 Pattern pattern=Pattern.compile("\\{\\s*http:\\/\\/.*?\\}");
                 Matcher matcher=pattern.matcher(s);
                 while(matcher.find()){
                     if(!"".equals(matcher.group())){
                         Log.i("jxdd",matcher.group());
                         try{
                             // A match with no comma throws on array[1] and is skipped by the
                             // empty catch. With extra commas, only the first title part is kept.
                             String[] array = matcher.group().split(","); 
                             HashMap map = new HashMap();
                             String url1=array[0].replace("{", "").trim();
                             String title=array[1].replace("}", "").trim();
                             map.put("url",url1);
                             map.put("title", title);
                             // Picks the source label from the URL: the first label if the host
                             // named here appears, else the second if "skill" appears, else the
                             // third.
                             String qt=url1.indexOf("xyq.netease.com")>-1?"官方论坛":url1.indexOf("skill")>-1?"官方攻略":"其他";
                             map.put("qita", "来源:"+qt);
                             items.add(map);
                          }catch(Exception e){
                               
                           }
                           
                         }
                     }
         newsList.setAdapter(adapter);
         // With 45 items this selects row 15, leaving the last 30 rows below it.
         newsList.setSelection(items.size() - 30);
         newsList.setOnItemClickListener(new NewsItemClickListener2(this));
         
     }
     public void onActivityCreated(Bundle bundle)
     {
         super.onActivityCreated(bundle);
         newsList = (RTPullListView)rootView.findViewById(R.id.tab_zxlist);
         backgroundLayout = (LinearLayout)rootView.findViewById(R.id.tab_zxzhuti);
         backgroundLayout.setBackgroundDrawable(getResources().getDrawable(AppUtils.getLogoDrawable(getActivity())));
         View footView = LayoutInflater.from(getActivity()).inflate(R.layout.list_footview, null);
         RelativeLayout footerLayout = (RelativeLayout)footView.findViewById(R.id.list_footview);
         footerProgress = (ProgressBar)footView.findViewById(R.id.footer_progress);
         newsList.addFooterView(footerLayout);
         // On first creation page is 1, so the cached file fills the list before the network
         // answer arrives.
         if(page == 1) {
             items.clear();
             String data = AppUtils.readFileText(getActivity(), "zx.fmz");
             parseNews(data);
         }
         footerLayout.setOnClickListener(new NewsLoadMoreListener(this));
         // footerProgress must already be set here, because fetchNews makes it visible.
         fetchNews(AppUtils.baseUrl + "/xyqbox/new/news.php");
         newsList.setOnRefreshListener(new NewsRefreshCallback(this));
     }
     public void refreshUi()
     {
         handler.post(new NewsUpdateTask2(this));
     }
}
