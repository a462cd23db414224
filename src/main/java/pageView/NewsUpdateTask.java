/*
 * Runs on the fragment's handler thread after a fetch and routes on response. On the
 * network-failure marker it re-shows the cached add.fmz text. A response containing the
 * return-code marker only shows an error toast. Anything else is saved to add.fmz, parsed and
 * counted in pageIndex.
 */
package pageView;

import android.view.View;

import com.app.points.AppUtils;

class NewsUpdateTask implements Runnable {
  final NewsFragment fragment;

  NewsUpdateTask(NewsFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void run() {
	  // response must be non-null here; FetchNewsTask leaves its previous value when the request
	  // throws.
	  if(this.fragment.response.equals("网络连接故障"))
       {
			this.fragment.noticeLayout.setVisibility(View.VISIBLE);
			this.fragment.items.clear();
			 String text = AppUtils.readFileText(this.fragment.getActivity(),"add.fmz");
			 this.fragment.showNews(text); 
	   } 
	   else if(this.fragment.response.indexOf("返回码")>-1)
	   {
			this.fragment.noticeLayout.setVisibility(View.VISIBLE);
			AppUtils.showToast(this.fragment.getActivity(), "服务器连接出错");
	   }
	   else 
       {
		  AppUtils.saveTextToFile(this.fragment.getActivity(),"add.fmz", this.fragment.response);
          // Cleared first because showNews only appends to items.
          this.fragment.items.clear();
	      this.fragment.showNews(this.fragment.response);
		  this.fragment.noticeLayout.setVisibility(View.GONE);
	      this.fragment.pageIndex++;
       }
  }
}
