/*
 * Looks up when game servers opened and how many days ago that was, using areas stored in a local
 * DataStore. onCreate counts kf_qu rows. If there are any, it fills the area spinner from the
 * database and attaches provinceListener; if not, it imports the bundled offline HTML. The import
 * and the cloud download each show a progress dialog and then run on a new thread. Their updates
 * come back through the post, check and reload methods, which wrap each update in a Runnable
 * holding this activity and post it to handler.
 */
package com.app.points;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.content.HtmlContent;
import database.DataStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class KF extends Activity {

	public ArrayAdapter provinceAdapter;
	public ArrayAdapter serverAdapter;
	Spinner provinceSpinner;
	Spinner serverSpinner;
	ArrayList provinceList;
	ArrayList serverList = null;
	
	/**
	 * Single-entry array that the server spinner is bound to in onCreate, before any area is
	 * chosen.
	 */
	static final String[] defaultServerLabel = {"选择服务器"};
	
	TextView resultText;
	
	ProgressDialog progressDialog = null;
	
	/**
	 * Created during field initialization with this activity as its argument, before onCreate
	 * runs.
	 */
	DataStore dbHelper = new DataStore(this);
	
	
	

	int selectedIndex = -1;


	/**
	 * 这个用来新开线程显示数据
	 */
	private Handler handler = new Handler();
	/**
	 * Attached to the area spinner in onCreate; serverListener is not attached anywhere in this
	 * class.
	 */
	public AdapterView.OnItemSelectedListener provinceListener = new KfSpinnerListener(this);

	public AdapterView.OnItemSelectedListener serverListener = new KfServerSelectListener(this);

	String cloudData = null;

		
	/**
	 * Html.fromHtml parses markup in every argument, so any tags inside them render as
	 * HTML. areaName is shown before serverName, each in red and joined by "-"; days is printed as the day
	 * count and mergeText is appended last.
	 */
	final void showServerInfo(String serverName,String areaName,String openDate,long days,String mergeText)
	{
		resultText.setText(Html.fromHtml(
				"<font color=red>" + areaName + "</font>" + "-" 
					+ "<font color=red>" + serverName + "</font>"
					+"<br/>开区时间:" + openDate+ "<br/><font color=blue>距离今天已经"+ days + "天了</font><br/>" + mergeText));
		
	}

	/**
	 * Stores the indeterminate dialog in progressDialog before starting KfFetchTask; a second call
	 * replaces the stored reference without dismissing the first dialog.
	 */
	public void downloadCloudData() {
		progressDialog = ProgressDialog.show(KF.this, null, "正在获取云端数据……", true);
		new Thread(new KfFetchTask(KF.this)).start();
	}

	/**
	 * new Handler() with no arguments binds to the looper of the thread that creates the activity,
	 * so a worker thread can call this and the task runs later on that thread.
	 */
	public void postSyncProgress(int index, int total) {
		handler.post(new KfMergeProgressTask(KF.this,index,total));
	}
	
	/**
	 * The arguments are passed on in a different order: KfAreaProgressTask receives serverIndex
	 * and serverCount before serverName.
	 */
	public void postServerUpdate(int areaIndex, int areaCount, String areaName, String serverName, int serverIndex, int serverCount) {
		handler.post(new KfAreaProgressTask(KF.this,areaIndex, areaCount, areaName, serverIndex, serverCount, serverName));
	}
	/**
	 * Any exception from showing the dialog or starting the thread is caught and dropped, with no
	 * message to the user.
	 */
	public void initDatabase(String data) {
		try {
            progressDialog = ProgressDialog.show(KF.this, null, "正在初始化数据库", true);
            new Thread(new KfOfflineImportTask(KF.this,data)).start();
		} catch (Exception e) {
		}
	}


	public void checkCloudData() {
		handler.post(new KfDataCheckTask(KF.this));
	}
	
	

	// Shows msg, then reloads the area spinner.
	public void reloadAreas(String msg) {
		handler.post(new KfLoadAreasTask(KF.this,msg));
	}



	/**计算开区时间差天数
	 */
	public long daysSince(String dateString)
	{
		//转成标准时间格式  

		SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd");  

		Date date  = null;
		long days = 0;

		try {
			date= sdf1.parse(dateString);
			SimpleDateFormat sdf2=new SimpleDateFormat("yyyy-MM-dd");  
			// Formatting today and parsing it back drops the time of day, so both dates are at
			// midnight.
			Date today = sdf2.parse(sdf2.format(new Date()));

			//算时间差  
			long diffMillis=today.getTime()-date.getTime();  

			//转成天数

			days=diffMillis/DateUtils.DAY_IN_MILLIS;  

			System.out.println(days);
		} catch (ParseException e) {
			e.printStackTrace();
		}  

		// Integer division truncates. An opening date ten days before today gives 10, and a future
		// date gives a negative count. A string that does not parse as yyyy-MM-dd returns 0 after
		// its stack trace is printed.
		return days;
	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);	
		setContentView(R.layout.activity_kf);
		
		//标题栏样式
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.gjtop);
		
		AppUtils.setupTopBar(this, "开服时间查询", new KfFinishClickListener(this));
		

		final LinearLayout zhuti = (LinearLayout) findViewById(R.id.kfzhuti);
		zhuti.setBackgroundDrawable(zhuti.getResources().getDrawable(AppUtils.getLogoDrawable(KF.this)));
		
		provinceSpinner = (Spinner) findViewById(R.id.kfdq);
		serverSpinner = (Spinner) findViewById(R.id.kffwq);
		
		provinceSpinner.setDrawingCacheBackgroundColor(1);
		serverSpinner.setDrawingCacheBackgroundColor(1);
		
		resultText = (TextView) findViewById(R.id.kfsjjg);
		
		long areaCount = dbHelper.queryForLong("select count(*) from kf_qu");
		
		if(areaCount > 0)
		{
			provinceList = dbHelper.getKfQuNames();
			// The placeholder sits at index 0, so each spinner position is one more than the
			// matching index in the list from getKfQuNames.
			provinceList.add(0, "选择大区");
			provinceAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, provinceList);
			provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			serverAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, defaultServerLabel);
			serverAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			provinceSpinner.setAdapter(provinceAdapter);
			serverSpinner.setAdapter(serverAdapter);
			provinceSpinner.setOnItemSelectedListener(provinceListener);
		}
		else
		{
			AppUtils.showToast(this, "初次使用正在导入为您导入离线数据，请稍等……");
			// No adapter is set in this branch, so both spinners stay empty while the import
			// thread runs.
			initDatabase(HtmlContent.serverDatesHtml);
		}
		
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menukf, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean flag = false;
		switch (item.getItemId()) {
		case R.id.kfmenuyd:
			//向云端拉取新数据
			downloadCloudData();
			flag = true;
			break;

		case R.id.kfmenulx:
			//重新导入数据库
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			
			builder.setTitle("提示");
			builder.setMessage("是否重新导入数据库？");
			//确定按钮
			builder.setPositiveButton("确定", new KfReimportClickListener(this));
			//取消按钮
			builder.setNegativeButton("取消", null);
			// Nothing is reimported until the positive button's KfReimportClickListener runs; the
			// negative button has a null listener and only closes the dialog.
			builder.create().show();
			flag = true;
			break;
		case R.id.kfmenubz:
			AppUtils.showConfirmDialog(this, 0, "帮助", "初次使用会自动导入离线数据到数据库有新的数据会通过云端数据进行更新，如果出现错误，可以尝试手动导入离线数据库进行修复！", null);
			flag = true;
			break;
		case R.id.kfmenujt:
			//截图
			AppUtils.takeScreenshot(this);
			flag = true;
			break;
		}
		return flag;
	}

}
