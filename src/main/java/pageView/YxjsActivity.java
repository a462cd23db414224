package pageView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.app.points.AppUtils;
import com.app.points.PrefsHelper;
import com.app.points.R;

@SuppressLint("SetJavaScriptEnabled")
public class YxjsActivity extends android.support.v4.app.Fragment{
	View rootView;

	@Override	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater,container,savedInstanceState);
		rootView = inflater.inflate(R.layout.activity_yxjs, container,false);
		return rootView;
	}

	@Override	
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// rootView is set in onCreateView(), which has to run before this.
		WebView browser = (WebView)rootView.findViewById(R.id.yxwf_id);
        browser.setHorizontalScrollBarEnabled(true);
        WebSettings webSettings = browser.getSettings();
        // The later setSupportZoom(false) overrides this, so zoom ends up off.
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(false);
        browser.getSettings().setSupportZoom(false);//关闭缩放
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // JavaScript is turned on here; the class's SuppressLint annotation silences the lint
        // warning for it.
        webSettings.setJavaScriptEnabled(true);
        browser.setHorizontalScrollbarOverlay(true);
        int Theme_value = 0;
        try
		{Theme_value=AppUtils.parseIntTrimmed(PrefsHelper. getThemeSetting(getActivity()).trim());}catch(Exception ex){}
		String theFile = "";
		// A setting of " 2 " is trimmed to 2 and selects tl; 1 selects fh; every other value, 0
		// included, selects mr.
		switch (Theme_value)
		{
			case 1:
		       theFile = "file:///android_asset/wfjs/fh/";
			   break;
			case 2:
			   theFile = "file:///android_asset/wfjs/tl/";
			  break;
			default:
				theFile = "file:///android_asset/wfjs/mr/";
			break;
		}
        AppUtils.loadHtmlContent(getActivity(), theFile, "wfjs/wfjs.dl", browser);
        browser.setWebViewClient(new LinkWebViewClient(this));
	}	
}
