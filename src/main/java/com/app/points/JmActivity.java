/*
 * Sets up the meridian simulator screen: a sect spinner, an info text view and 24 buttons. On
 * first use, when the jm table is empty, DbInitTask fills the database on a new thread behind a
 * progress dialog, and onProgress hands each step to DbProgressRunnable through the handler.
 * Spinner selections go to JmItemSelectedListener, and showInfo renders HTML text into the info
 * view.
 */
package com.app.points;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import database.DataStore;

public class JmActivity extends Activity {
	Spinner spinner;
	RelativeLayout rootLayout;
	TextView infoView;
	private Handler handler=new Handler();
	ProgressDialog progressDialog=null;
	/**
	 * Index 0 is a prompt meaning "please choose a sect"; the other 15 entries are the selectable
	 * sects.
	 */
	String[] sects={"请选择门派","大唐官府","化生寺","女儿村","方寸山","神木林","龙宫","天宫","五庄观","普陀山","凌波城","魔王寨","狮驼岭","阴曹地府","盘丝洞","无底洞"};
	DataStore database=new DataStore(this);
	ArrayAdapter spinnerAdapter;
	String selectedSect;
	/**
	 * Filled by bindButtons in onCreate; every slot is null until then.
	 */
	Button[] buttons=new Button[24];
	public void initDatabase()
	{
		// This four-argument form makes an indeterminate dialog that the user cannot cancel.
		progressDialog=ProgressDialog.show(this, null, "正在初始化数据库", true);
		 new Thread(new DbInitTask(this)).start();
	}
	public void onProgress(int step, int total)
	{
		// Only the step is forwarded; total is ignored.
		handler.post(new DbProgressRunnable(this, step));
	}
	public void showInfo(String info)
	{
		infoView.setText(Html.fromHtml(info));
	}
	public View.OnClickListener buttonListener=new MeridianClickListener(JmActivity.this);
	public AdapterView.OnItemSelectedListener spinnerListener=new JmItemSelectedListener(this);
	private void bindButtons()
	{
		buttons[0]=(Button) findViewById(R.id.jm_1);
		buttons[1]=(Button) findViewById(R.id.jm_2);
		buttons[2]=(Button) findViewById(R.id.jm_3);
		buttons[3]=(Button) findViewById(R.id.jm_4);
		buttons[4]=(Button) findViewById(R.id.jm_5);
		buttons[5]=(Button) findViewById(R.id.jm_6);
		buttons[6]=(Button) findViewById(R.id.jm_7);
		buttons[7]=(Button) findViewById(R.id.jm_8);
		buttons[8]=(Button) findViewById(R.id.jm_9);
		buttons[9]=(Button) findViewById(R.id.jm_10);
		buttons[10]=(Button) findViewById(R.id.jm_11);
		buttons[11]=(Button) findViewById(R.id.jm_12);
		buttons[12]=(Button) findViewById(R.id.jm_13);
		buttons[13]=(Button) findViewById(R.id.jm_14);
		buttons[14]=(Button) findViewById(R.id.jm_15);
		buttons[15]=(Button) findViewById(R.id.jm_16);
		buttons[16]=(Button) findViewById(R.id.jm_17);
		buttons[17]=(Button) findViewById(R.id.jm_18);
		buttons[18]=(Button) findViewById(R.id.jm_19);
		buttons[19]=(Button) findViewById(R.id.jm_20);
		buttons[20]=(Button) findViewById(R.id.jm_21);
		buttons[21]=(Button) findViewById(R.id.jm_22);
		buttons[22]=(Button) findViewById(R.id.jm_23);
		buttons[23]=(Button) findViewById(R.id.jm_24);
		
	}
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);//这里需要在setContentView之前进行设置，或者也可以通过配置Theme的方式来去标题栏
		setContentView(R.layout.activity_jm);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
		AppUtils.setupTopBar(this, "经脉模拟器", new JmFinishClickListener(JmActivity.this));
		  rootLayout=(RelativeLayout)findViewById(R.id.jm_zt);
		  rootLayout.setBackgroundDrawable(rootLayout.getResources().getDrawable(AppUtils.getLogoDrawable(this)));
		spinner=(Spinner) findViewById(R.id.jm_xz);
		infoView=(TextView) findViewById(R.id.jm_xs);
// A zero row count means the table has not been filled yet, so initialisation and the toast happen
// only then; the spinner below is set up at the same time either way.
if(database.queryForLong("select count(*) from jm")==0)
{
	initDatabase();
	AppUtils.showToast(this, "数据整理中，请稍等");
}
		
		try {
		 // If this setup throws, the exception is swallowed and the spinner is left without an
		 // adapter, while the listener is still attached.
		 spinnerAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,sects);
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(spinnerAdapter);
		} catch (Exception e) {
		}
		spinner.setOnItemSelectedListener(spinnerListener);
		// Only looks the buttons up; no click listener is attached to them here.
		bindButtons();
	}



}
