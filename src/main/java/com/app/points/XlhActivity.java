/*
 * Gift-pack screen that loads a page whose URL arrives in the launching intent's "url" extra.
 * onCreate passes that URL to loadData, which shows a cancellable progress dialog and starts an
 * XlhLoadTask on a new thread; postContent posts an XlhPageLoader through the handler. The web
 * view gets an XlhWebViewClient, and the options menu offers a screenshot.
 */
package com.app.points;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

public class XlhActivity extends Activity {
	WebView xlhweb;
	String url;
	String html;
	public TextView top;
	ImageButton top64;
    /**
     * Created during construction, so posted tasks run on the thread that built the activity, not
     * on the loader thread.
     */
    private Handler handler = new Handler();
    /**
     * Null until loadData first runs; each loadData call replaces it with a new dialog.
     */
    ProgressDialog progressDialog = null;

	public View.OnClickListener clickListener = new XlhCloseListener(this);
    
    public void postContent() {
    	handler.post(new XlhPageLoader(this));
    }
    public void loadData(String url) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在获取数据，请稍等……");
		// Back can cancel the dialog, which then calls XlhCancelListener; touches outside it do
		// not.
		progressDialog.setCancelable(true);
		progressDialog.setInverseBackgroundForced(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setOnCancelListener(new XlhCancelListener(this));
		progressDialog.show();
		new Thread(new XlhLoadTask(this, url)).start();
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);		
		setContentView(R.layout.activity_xlh);
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,  
                R.layout.gjtop);
		AppUtils.applyBackground(null, this);
		xlhweb = (WebView) findViewById(R.id.xlhweb);
		top64 = (ImageButton) findViewById(R.id.topbackbutton);
		top = (TextView) findViewById(R.id.topbacktext);
		top.setText("游戏大礼包");
		top64.setOnClickListener(this.clickListener);
        // A missing extras bundle or any other failure here is swallowed, leaving the page
        // unloaded and no dialog shown.
        try {
           Intent intent = getIntent();
           Bundle bundle = intent.getExtras();
           String url  = bundle.getString("url");
           this.loadData(url);
        } catch(Exception e) {}
		xlhweb.setWebViewClient(new XlhWebViewClient(this));
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.jietu, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	       switch (item.getItemId()) {
	        case R.id.mjietu:
	        	AppUtils.takeScreenshot(this);	        
	            return true;
	        default:
	            return false;
	        }
	    }	
}
