/*
 * Shows answers to typed questions in a WebView. search first looks up the text in the local
 * DataStore history and shows a stored answer at once; otherwise it starts the spinner, hides the
 * keyboard, disables the submit button and runs AskSpriteTask on a new thread, while sendQuery
 * always takes that network path with AskSpriteFetchTask. refreshView posts AskResultRunnable
 * through the handler. showAnswer turns a raw response into display HTML by decoding escapes,
 * cutting out the answer text and rewriting its links. onCreate publishes the instance and two
 * layouts through static fields.
 */
package com.app.points;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import database.DataStore;

public class Jingling extends Activity {
	TextView historyView,dailyTaskView;
	public static RelativeLayout themeLayout;
	public static RelativeLayout tapLayout;
	Button submitButton;
	EditText inputEdit;
	ImageView loadingIcon;
	WebView webView;
	/**
	 * Created while the activity is being constructed, so runnables posted through it run on that
	 * thread's message queue, whichever thread calls refreshView.
	 */
	private Handler handler=new Handler();
	/**
	 * Grows by one answer plus an <hr> separator on every showAnswer call and is never cleared in
	 * this class; only the newest answer is loaded into the WebView.
	 */
	String html="";
	/**
	 * Static and overwritten by each onCreate, so it refers to the most recently created instance.
	 */
	public static Context activityContext;
	String answerText;
	protected static Animation spinAnimation;
	public View.OnClickListener clickListener=new JingQuestionClickListener(this);
	DataStore historyStore=new DataStore(this);

	public void startLoading()
	{
		// The animation is reloaded on every call and kept in a shared static field; stopLoading
		// clears it again.
		spinAnimation=AnimationUtils.loadAnimation(this, R.anim.xuanzhuan);
		loadingIcon.startAnimation(spinAnimation);
		loadingIcon.setVisibility(View.VISIBLE);
	}
	public void search(String text)
	{
	    // A history hit shows the stored value with no spinner, no button change and no thread.
	    if(historyStore.hasHistory(text)){
	    	showAnswer(historyStore.getUvalueByText(text));
	    	AppUtils.hideKeyboard(Jingling.this);
	    }else{
	    	startLoading();
			  InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		      imm.hideSoftInputFromWindow(inputEdit.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
				// Prevents a second request while one is in flight; nothing in this class enables
				// the button again.
				submitButton.setEnabled(false);
				Thread t=new Thread(new AskSpriteTask(this, text));
				t.start();
	    }
	
	}
	public void stopLoading()
	{
		// INVISIBLE keeps the icon's layout space, so the surrounding views do not shift when
		// loading ends.
		loadingIcon.clearAnimation();
		loadingIcon.setVisibility(View.INVISIBLE);
	}
	/**
	 * Same steps as the miss branch of search, but it skips the history lookup and runs
	 * AskSpriteFetchTask instead.
	 */
	public void sendQuery(String text)
	{
		startLoading();
		  InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	      imm.hideSoftInputFromWindow(inputEdit.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
			submitButton.setEnabled(false);
			Thread t=new Thread(new AskSpriteFetchTask(this, text));
			t.start();
	}
	public void refreshView()
	{
		handler.post(new AskResultRunnable(this));
	}
	/**
	 * Processes the raw response in order: decode escapes, cut out the answer, rewrite ask links,
	 * strip reask handlers, then load the result into the WebView with the shared header.
	 */
	public void showAnswer(String html1)
	{
		Log.i("yuanl",html1);
		// decode \\uXXXX escapes
		Pattern p = Pattern.compile("\\\\u(\\w){4}");
		Matcher m = p.matcher(html1);
		// Each match is replaced everywhere in html1 while the matcher keeps scanning the original
		// string. Because \w also accepts non-hex characters, a failed decode ends the whole loop
		// and leaves later escapes as they are.
		try{
		while(m.find())
		{
			String stringToDecode = m.group();
			html1 = html1.replace(stringToDecode,UnicodeDecoder.decode(stringToDecode));
		}
		}catch(Exception exc){
			
		}
		// Fallback message meaning the content could not be parsed. It stays in place when either
		// key is missing (indexOf gives -1) or "result" comes before "answer", because substring
		// then throws before strr is reassigned.
		String strr="解析内容失败";
		try{
		 // Keeps the text from the "answer" key up to the "result" key; the replaces below strip
		 // the key prefix, the trailing escaped newline and quote-comma, and escaped quotes.
		 strr=html1.substring(html1.indexOf("\"answer\""),html1.indexOf("\"result\""));
		strr=strr.replace("\"answer\": \"", "");
		strr=strr.replace("\\n</span>\",", "");
		strr=strr.replace("\\n\",", "");
		strr=strr.replace("\\\"", "");
		}catch(Exception exc){
			
		}
		html1= strr;
		Pattern p1 = Pattern.compile("href=# name=ask(.*?)</a>");
		Matcher m1 = p1.matcher(html1);
		try{
			while(m1.find())
			{
				
				String match = m1.group();
				Log.i("lianjie",match);
				try{
				// The link text starts after the first '>' of the match. A failure here leaves only
				// this match unchanged and moves on to the next.
				String linkText=match.substring(match.indexOf(">")+1,match.indexOf("</a>"));
				Log.i("tique",linkText);
				html1 = html1.replace(match,"<a href=\"http://lsjl/"+AppUtils.urlEncode(linkText)+"\">"+linkText+"</a>");
				}catch(Exception exc){
					
				}
			}
			}catch(Exception exc){
				
			}
			// Removes each reask onclick attribute together with everything up to and including
			// the next '>'.
			Pattern p2 = Pattern.compile("onclick=return reask(.*?)>");
			Matcher m2 = p2.matcher(html1);
			while(m2.find())
			{
				
				String match = m2.group();
				html1 = html1.replace(match,"");
				Log.i("jg", match);
			}
			html+=html1+"<hr>";
		Log.i("jieg", html1);
		webView.getSettings().setDefaultTextEncodingName("GB2312");
		// An empty base URL is used, and the header is prepended and </body> appended around only
		// the current answer; scrolling to 0,0 shows the new answer from the top.
		webView.loadDataWithBaseURL("",(AppUtils.dayHtmlHeader)+ html1+"</body>","text/html", "utf-8","");
       webView.scrollTo(0, 0);
       Log.i("tab", html1);
	}
	/**
	 * Applies the same extraction and link rewriting as showAnswer, but returns the rendered text
	 * instead of touching the WebView or the html field.
	 */
	public String toPlainText(String html1)
	{
		Log.i("yuanl",html1);
		
		// decode \\uXXXX escapes
		Pattern p = Pattern.compile("\\\\u(\\w){4}");
		Matcher m = p.matcher(html1);
		try{
		while(m.find())
		{
			String stringToDecode = m.group();
			html1 = html1.replace(stringToDecode,UnicodeDecoder.decode(stringToDecode));
		}
		}catch(Exception exc){
			
		}
		String strr="解析内容失败";
		try{
		 strr=html1.substring(html1.indexOf("\"answer\""),html1.indexOf("\"result\""));
		strr=strr.replace("\"answer\": \"", "");
		strr=strr.replace("\\n</span>\",", "");
		strr=strr.replace("\\n\",", "");
		strr=strr.replace("\\\"", "");
		}catch(Exception exc){
			
		}
		html1= strr;
		Pattern p1 = Pattern.compile("href=# name=ask(.*?)</a>");
		Matcher m1 = p1.matcher(html1);
		try{
			while(m1.find())
			{
				
				String match = m1.group();
				Log.i("lianjie",match);
				try{
				String linkText=match.substring(match.indexOf(">")+1,match.indexOf("</a>"));
				Log.i("tique",linkText);
				html1 = html1.replace(match,"<a href=\"http://lsjl/"+AppUtils.urlEncode(linkText)+"\">"+linkText+"</a>");
				}catch(Exception exc){
					
				}
			}
			}catch(Exception exc){
				
			}
			Pattern p2 = Pattern.compile("onclick=return reask(.*?)>");
			Matcher m2 = p2.matcher(html1);
			while(m2.find())
			{
				
				String match = m2.group();
				html1 = html1.replace(match,"");
				Log.i("jg", match);
			}
		Log.i("jieg", html1);
		// Html.fromHtml drops the markup, so the rewritten link targets are lost and only their
		// text remains.
		return Html.fromHtml(AppUtils.dayHtmlHeader+ html1+"</body>").toString();
  
	}
	 @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		  // Only when both codes are 8; data must then be non-null and carry a "text" extra, which
		  // is looked up in the history store.
		  if(requestCode==8&&resultCode==8)
		  {
			  showAnswer(historyStore.getUvalueByText(data.getStringExtra("text")));
		  }
		super.onActivityResult(requestCode, resultCode, data);
	}
	 @Override
	 public void onBackPressed() {

	        AppUtils.handleBackPress(this);

	    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jingling);
		submitButton=(Button) findViewById(R.id.jlbutton);
		loadingIcon=(ImageView) findViewById(R.id.jlload);
		submitButton.setOnClickListener(clickListener);
		
		// Shared statically before the other views are bound.
		activityContext=this;
		webView=(WebView) findViewById(R.id.jlweb);
		inputEdit=(EditText) findViewById(R.id.jledit);
		dailyTaskView=(TextView) findViewById(R.id.jljingrirenwu);
		dailyTaskView.setOnClickListener(clickListener);
		themeLayout=(RelativeLayout) findViewById(R.id.jinglinzhuti);
		historyView=(TextView) findViewById(R.id.jllishi);
		tapLayout=(RelativeLayout) findViewById(R.id.tap_zt_jl);
		// The top bar and the theme layout get their backgrounds from the same
		// AppUtils.getTopsDrawable lookup.
		tapLayout.setBackgroundDrawable(getResources().getDrawable(AppUtils.getTopsDrawable(this)));
		historyView.setOnClickListener(new ContentRefreshClickListener(this));
		((TextView)findViewById(R.id.jlswdwt)).setOnClickListener(new HistoryClickListener(this));
		themeLayout.setBackgroundDrawable(getResources().getDrawable(AppUtils.getTopsDrawable(this)));
		
		webView.setWebViewClient(new JingWebViewClient(Jingling.this));
	
	}
	

}
