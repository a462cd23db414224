/*
 * Runs on a worker thread: it fetches the URL through HttpHelper, stores the body in the
 * fragment's response field, records the URL, then asks the fragment to post its UI update.
 */
package pageView;

import com.app.points.HttpHelper;

class FetchNewsTask implements Runnable {

	  final NewsFragment fragment;
	  private final String url;
	  FetchNewsTask(NewsFragment fragment, String url) {
	    this.fragment = fragment;
	    this.url = url;
	  }
	  
	  @Override
	  public void run() {
	    try {
	      HttpHelper httpHelper = new HttpHelper();
	      this.fragment.response = httpHelper.get(this.url);
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
		    // This still runs when the request throws, and response then keeps whatever value it
		    // held before.
		    this.fragment.requestUrl = this.url;
		    this.fragment.updateUi();
  }

}
