/*
 * Searches a local bank of question-and-answer rows stored in the keju table. initViews binds the
 * views and shows the row count. When the table is empty, it also starts a background import, and
 * from then on every text change goes to SearchTextWatcher. searchQuestions and showAllQuestions
 * both split each row on "--" into the two list columns, keeping only rows with exactly two parts.
 * Import and cloud sync run on new threads and report back through the post and show methods,
 * which post Runnables holding this activity to handler.
 */
package com.app.points;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import database.DataStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Keju extends Activity {

	EditText searchInput;
	Button importButton;
	TextView countText;
	TextView resultText;

	ListView resultList;

	/**
	 * 这个用来新开线程显示数据
	 */
	private Handler handler = new Handler();

	//弹出等待对话框
	ProgressDialog progressDialog = null;

	/**
	 * A single listener instance, attached to the import button in initViews.
	 */
	public View.OnClickListener clickListener = new KejuMenuClickListener(this);

	RelativeLayout topLayout;
	LinearLayout contentLayout;

	/**
	 * Must run after setContentView, since every view here is looked up by id in that layout.
	 */
	public void initViews()
	{
		searchInput = (EditText) findViewById(R.id.kequedit);
		importButton = (Button) findViewById(R.id.kjtopdaoru);
		countText = (TextView) findViewById(R.id.kjtoptext);
		resultList = (ListView) findViewById(R.id.kjlist);
		resultText = (TextView) findViewById(R.id.kjtopjieguo);





		topLayout = (RelativeLayout) findViewById(R.id.kjtopzhuti);

		topLayout.setBackgroundDrawable(topLayout.getResources().getDrawable(AppUtils.getTopsDrawable(Keju.this)));

		contentLayout = (LinearLayout) findViewById(R.id.kejuzhuti);

		contentLayout.setBackgroundDrawable(contentLayout.getResources().getDrawable(AppUtils.getLogoDrawable(Keju.this)));

		//查询数据库
		DataStore db = new DataStore(this);
		// Each call opens its own DataStore. The count is shown before any import, so it
		// reads 0 on first use.
		long count = db.queryForLong("select count(*) from keju");
		countText.setText("总数据"+count+"条");

		// On first use the import thread has already started when this method goes on to attach
		// the button and search listeners.
		if(count == 0)
		{
			initQuestionDatabase();
			AppUtils.showToast(Keju.this, "第一次使用正在导入离线数据");
		}

		//设置导入数据按钮点击事件
		importButton.setOnClickListener(clickListener);

		//实时监听键盘输入
		setupSearchWatcher();
	}
	/**
	 * These post and show methods only wrap their arguments in a task and hand it to handler, so
	 * worker threads can call them while widgets are touched later on the handler's thread.
	 */
	public void postProgress(int progress,int total)
	{
		handler.post(new KejuOfflineProgressTask(Keju.this,progress,total));
	}

	public void showToastMessage(String msg)
	{
		handler.post(new KejuToastTask(Keju.this,msg));
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);	
		setContentView(R.layout.activity_keju);

		//标题栏样式
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.kjtop);

		initViews();

	}

	/**
	 * count is forwarded to KejuCountTask together with the input it was found for.
	 */
	public void showResultCount(String input,final int count) {
		handler.post(new KejuCountTask(Keju.this,input,count));
	}

	public void setupSearchWatcher()
	{
		//实时监听输入
		searchInput.addTextChangedListener(new SearchTextWatcher(Keju.this));
	}

	public void postDialogUpdate(int progress,int total)
	{
		handler.post(new KejuCloudProgressTask(Keju.this,progress,total));
	}

	/**
	 * Rows are expected as "question--answer". Rows that do not split into exactly two parts are
	 * skipped and not counted in the result total. Example: "a--b--c" gives 3 parts, and "a--"
	 * gives 1 part because split drops trailing empty strings.
	 */
	public void searchQuestions(String input)
	{
		//查询数据库
		DataStore db = new DataStore(this);
		ArrayList list = db.searchKejuTitles(input);

		//更改Item内容
		ArrayList iitems = new ArrayList();
		// The adapter is built over iitems while the list is still empty; rows are added to that
		// list in the loop below, before setAdapter is called.
		SimpleAdapter adapter = new SimpleAdapter(Keju.this, iitems,
				R.layout.kejilist, new String[] {"nr","daan"},
				new int[] { R.id.kejulisttextView1 ,R.id.kejulisttextView2});

		for (int i = 0; i < list.size(); i++) {
			String q=(String)list.get(i);
			String[] ans = q.split("--");
			if(ans.length==2)
			{
				Map map=new HashMap();  
				map.put("nr",ans[0].trim());  
				map.put("daan",ans[1].trim());  
				iitems.add(map);
			}
		}
		//显示查询结果
		resultText.setText("查询结果:"+iitems.size()+"条");

		//显示到控件上
		resultList.setAdapter(adapter);

		//点击
		resultList.setOnItemClickListener(new KejuItemClickListener(this));
	}

	/**
	 * The dialog is stored in progressDialog before the thread starts, so the field is already set
	 * when KejuImportTask begins.
	 */
	public void initQuestionDatabase()
	{
		progressDialog = ProgressDialog.show(Keju.this, null, "正在初始化数据库", true);
		//以线程方式导入
		new Thread(new KejuImportTask(Keju.this)).start();
	}

	/**
	 * Same pattern as initQuestionDatabase, but with KejuSyncTask and a different dialog message.
	 */
	public void downloadCloudQuestions() {
		progressDialog = ProgressDialog.show(Keju.this, null, "正在获取云端数据……", true);
		new Thread(new KejuSyncTask(Keju.this)).start();
	}

	/**
	 * Parses rows like searchQuestions, but leaves resultText unchanged and handles taps with
	 * KejuListClickListener instead.
	 */
	public void showAllQuestions() {

		//查询数据库
		DataStore db = new DataStore(this);
		ArrayList list = db.getKejuTitles();

		//更改Item内容
		ArrayList iitems = new ArrayList();
		SimpleAdapter adapter = new SimpleAdapter(Keju.this, iitems,
				R.layout.kejilist, new String[] {"nr","daan"},
				new int[] { R.id.kejulisttextView1 ,R.id.kejulisttextView2});

		for (int i = 0; i < list.size(); i++) {

			String q=(String)list.get(i);
			String[] ans = q.split("--");
			if(ans.length==2)
			{
				Map map=new HashMap();  
				map.put("nr",ans[0].trim());  
				map.put("daan",ans[1].trim());  
				iitems.add(map);
			}
		}

		//显示到控件上
		resultList.setAdapter(adapter);

		//点击
		resultList.setOnItemClickListener(new KejuListClickListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_keju, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each handled id returns true at once; any other id falls through to false.
		switch (item.getItemId()) {
		case R.id.kjjietu:
			//调用app工具类进行截图
			AppUtils.takeScreenshot(this);
			return true;
		case R.id.kjlxsj:
			//重新导入数据库
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			
			builder.setTitle("提示");
			builder.setMessage("是否重新导入数据库？");
			//确定按钮
			builder.setPositiveButton("确定", new KejuDialogListener(this));
			//取消按钮
			builder.setNegativeButton("取消", null);
			// Reimport happens only through the positive button's KejuDialogListener; cancel just
			// closes the dialog.
			builder.create().show();
			return true;
		case R.id.kjydsj:
			//下载云端数据
			downloadCloudQuestions();
			return true;
		case R.id.kjxianshiquanbu:
			//展示所有题目
			showAllQuestions();
			return true;

		case R.id.kjbangzhu:
			//帮助
			AppUtils.showConfirmDialog(this, 0, "帮助", "初次使用会自动导入离线题库到数据库，（离线数据库适用于周末活动和车池副本）同时支持云端题库，方便活动及时更新\n只需输入关键字就能快速查询，查询结果点击任意一条关闭输入法方便查看！", null);
			return true;
		}
		return false;
	}

}
