/*
 * About screen. onCreate builds the view under the gjtop title, applies the shared background to
 * the scroll view and sets the title. It fills in a version line, a fixed label followed by
 * AppUtils.appVersion, and a fixed description. The back button uses the MianzExitListener field.
 * The mzgengxin and mztianjiaqq text views each get their own new listener built with this
 * activity: OpenWebClickListener and CheckQqClickListener. The options menu offers only the
 * screenshot item.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

public class Mianz extends Activity {
	ScrollView mians;// 主体内容
	ImageButton img;
	TextView msg;
	TextView topline;
	TextView bb;
	TextView get;
	public View.OnClickListener click = new MianzExitListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_mianz);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.gjtop);
		mians=(ScrollView)findViewById(R.id.mianzzhuti);
		AppUtils.applyBackground(mians, this);
		img = (ImageButton) findViewById(R.id.topbackbutton);
		topline=(TextView)findViewById(R.id.topbacktext);
		msg=(TextView)findViewById(R.id.gygnjj);
		bb=(TextView)findViewById(R.id.gybbh);
		topline.setText("关于");
		bb.setText("梦幻助手 "+AppUtils.appVersion);
		img.setOnClickListener(click);
		msg.setText("梦幻工具箱（梦幻助手）是一款热门游戏梦幻西游2非官方的专业辅助计算工具，提供游戏玩法介绍，数据计算等信息。");
		get=(TextView)findViewById(R.id.mzgengxin);
		get.setOnClickListener(new OpenWebClickListener(this));	
		// tj is kept only as a local; once onCreate returns, its listener is the only link to it.
		final TextView tj=(TextView)findViewById(R.id.mztianjiaqq);
		tj.setOnClickListener(new CheckQqClickListener(this));	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jietu, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean f=false;
		switch (item.getItemId()) {
		case R.id.mjietu:
			AppUtils.takeScreenshot(Mianz.this);
			f=true;
			break;
		default:
			break;
		}
		return f;
	}

	
}
