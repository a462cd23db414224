package pageView;

import com.app.points.HttpHelper;

class FetchNewsTask implements Runnable {

	  final NewsFragment fragment;
	  private final String url;
	  FetchNewsTask(NewsFragment paramNewsFragment, String paramString) {
	    this.fragment = paramNewsFragment;
	    this.url = paramString;
	  }
	  
	  @Override
	  public void run() {
	    // Runs off the UI thread. On an exception, response keeps its previous value.
	    try {
	      HttpHelper localHttpHelper = new HttpHelper();
	      this.fragment.response = localHttpHelper.get(this.url);
	    } catch (Exception localException) {
	      localException.printStackTrace();
	    }
		    // Reached even when the fetch failed, so the UI is always updated.
		    this.fragment.requestUrl = this.url;
		    this.fragment.updateUi();
  }

}
