/*
 * Lists exchange records fetched over the network. fetchRecords shows a cancelable progress dialog
 * and starts HtmlLoadTask on a new thread; refreshList posts ContentShowTask through the handler;
 * loadRecords parses the response into list rows. The two buttons choose between records filtered
 * by this device's id and the unfiltered list, and the menu item takes a screenshot.
 */
package com.app.points;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.DeviceIdentity;

public class JlActivity extends Activity {
	private ListView listView;
	LinearLayout rootLayout;
	private Handler handler=new Handler();
	ProgressDialog progressDialog=null;
	/**
	 * Unused in the code shown.
	 */
	String lastUrl=null;
	String mobile="";
	
	public void refreshList()
	{
		handler.post(new ContentShowTask(this));
	}
	/**
	 * Each lazily matched {…} group becomes one row, and its comma-split fields are used by
	 * position: 0 account, 1 amount code, 2 time, 3 status. For example "{abc,1000,t,1}" gives the
	 * account "abc", 100 points, the time "t" and the status "充值成功" (recharge succeeded). A group
	 * with fewer than four fields throws out of this method.
	 */
	public void loadRecords(String html)
	{

       	List<Map<String,String>> records=new ArrayList<Map<String,String>>();
		SimpleAdapter adapter = new SimpleAdapter( 
				this,records,//数据来源 
				
				R.layout.j_listitem,//单子项布局文件的id 
				//动态数组中的键值名字，每个键值名字对应于映射到单子项布局文件的组件ID 
				new String[]{"time","zhanghao", "zhuangtai","zhuangtai1","zhuangtai2","shumu"},
				new int[]{R.id.J_itemtime, R.id.J_itemzhanghao,R.id.J_itemzhuangtai,R.id.J_itemzhuangtai1,R.id.J_itemzhuangtai2,R.id.J_itemshumu} 
				); 
		Pattern p=Pattern.compile("\\{.*?\\}");
        Matcher m=p.matcher(html);
		while(m.find())
		{
			Map<String,String> item = new HashMap<String,String>();
			String[] itms=m.group().split(",");
			item.put("time", "时间:"+itms[2]);
			item.put("zhanghao", itms[0].replace("{", "帐号:"));
			item.put("shumu", "数目:"+pointsFromCode(itms[1])+"点");
			// Only one of the three status keys is set per row, so status 0, 1 or 2 fills a
			// different view; any other code leaves all three empty.
			int statuscode=AppUtils.parseIntTrimmed(itms[3].replace("}", ""));
			if(statuscode==0)
			{
				item.put("zhuangtai", "处理中");
			}else if(statuscode==1)
			{
				item.put("zhuangtai1", "充值成功");
			}else if(statuscode==2)
			{
				item.put("zhuangtai2", "失败:帐号错误");
			}
			records.add(item);
		}
		// The adapter is built before the loop but attached only after every record has been
		// added.
		listView.setAdapter(adapter);
		
	}
	/**
	 * Maps the known amount codes to points (500→50, 1000→100, 1450→150, 2800→300, 4700→500); any
	 * other value, including one that parses to another number, gives 0.
	 */
	public int pointsFromCode(String code)
	{
		int code2=AppUtils.parseIntTrimmed(code);
		int result=0;
		switch(code2)
		{
		case 500:
			result=50;
			break;
			case 1000:
				
			result=100;
			break;
			case 1450:
				result=150;
				break;
			case 2800:
				result=300;
				break;
			case 4700:
				result=500;
				break;
		}
		return result;
	}
    public void fetchRecords(String url)
    {
    	// A new dialog is created on every call; cancelling it triggers FinishCancelListener but
    	// does not stop the thread already started.
    	progressDialog =new ProgressDialog(JlActivity.this);
		progressDialog.setMessage("请稍等……");	
		progressDialog.setCancelable(true);
		progressDialog.setOnCancelListener(new FinishCancelListener(JlActivity.this));
		progressDialog.show();
    	Thread t=new Thread(new HtmlLoadTask(JlActivity.this, url));
		t.start();
    }
	public void j_button(View view)
	{
		switch(view.getId())
		{
		case R.id.j_zj:
			// Adds the device id from onCreate as the mobile parameter, so this button's request
			// is filtered by device.
			fetchRecords(AppUtils.baseUrl+"/xyqbox/in/dhlist.php?mobile="+mobile);
			break;
			case R.id.j_sy:
				fetchRecords(AppUtils.baseUrl+"/xyqbox/in/dhlist.php");
				break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);//这里需要在setContentView之前进行设置，或者也可以通过配置Theme的方式来去标题栏
		setContentView(R.layout.activity_jl);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
		rootLayout=(LinearLayout) findViewById(R.id.j_zhuti);
		AppUtils.applyBackground(rootLayout, this);
		AppUtils.setupTopBar(this, "兑换记录", new FinishClickListener2(this));
		// Must be set before any j_zj press, because the filtered URL is built from it.
		mobile=DeviceIdentity.getDeviceId(this);
		listView = (ListView)findViewById(R.id.j_list);
		// The first load is the unfiltered list.
		fetchRecords(AppUtils.baseUrl+"/xyqbox/in/dhlist.php");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jietu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId())
		{
		case R.id.mjietu:
			AppUtils.takeScreenshot(this);
			return true;
		default:
			return false;
		}
		
	}

}
