/*
 * Hosts two calculators plus a back button. One takes a start and end experience value; the other
 * takes a skill count, start and end. All three buttons share a single JyformClickListener created
 * with this activity. The input and result views are public fields, so code outside this class can
 * read and fill them. onCreate finds every view before attaching the listener, and it ends by
 * setting the top bar title.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Jyform extends Activity {

	//标题文字框
	public TextView titleText;
	
	/*计算人物升级经验*/
	//经验文本框中的两个框
	public EditText expStartEdit, expEndEdit;
	//经验计算结果文字框
	public TextView expResultText;
	
	/*计算人物升级技能*/
	//技能文本框中的三个框
	public EditText skillCountEdit,skillStartEdit,skillEndEdit;
	//技能计算结果文字框
	public TextView skillResultText;
	
	/*界面上的全部控件*/
	//中间表格部分
	LinearLayout contentLayout;
	//经验计算按钮
	Button expCalcButton;
	//技能计算按钮
	Button skillCalcButton;
	//返回按钮
	ImageButton backButton;
	
	
	//按钮绑定监听器
	public View.OnClickListener clickListener = new JyformClickListener(this);
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		/*使用自定义标题栏*/
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		// Must follow the custom title request on the previous line. The title layout is installed
		// only after this call.
		setContentView(R.layout.activity_jyform);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
		
		//查找中间表格部分控件id
		contentLayout = (LinearLayout) this.findViewById(R.id.jylinear);
		//应用共用背景样式
		AppUtils.applyBackground(contentLayout, this);
		//查找经验表格在界面上的两个文字框id
		expStartEdit = (EditText) this.findViewById(R.id.JYkaishi);
		expEndEdit = (EditText) this.findViewById(R.id.JYjieshu);
		//查找技能表格在界面上的三个文字框id
		skillCountEdit = (EditText)this.findViewById(R.id.JNjinengshu);
		skillStartEdit = (EditText)this.findViewById(R.id.JNkaishi);
		skillEndEdit = (EditText)this.findViewById(R.id.JNjieshu);
		//查找返回按钮ID
		backButton = (ImageButton) this.findViewById(R.id.topbackbutton);
		//查找标题ID
		titleText = (TextView) this.findViewById(R.id.topbacktext);
		//查找经验计算结果框id
		expResultText = (TextView) this.findViewById(R.id.JYjieguo);
		//查找技能计算结果框id
		skillResultText = (TextView) this.findViewById(R.id.JNjieguo);
		//查找计算经验按钮id
		expCalcButton = (Button) this.findViewById(R.id.JYjisuan);
		//查找计算技能按钮id
		skillCalcButton = (Button) this.findViewById(R.id.JNjisuan);
		//给按钮绑定点击事件监听器
		expCalcButton.setOnClickListener(clickListener);
		// Listeners are attached only after every field above has been looked up, so a click
		// cannot reach an unassigned view field.
		backButton.setOnClickListener(clickListener);
		skillCalcButton.setOnClickListener(clickListener);
		//设置标题内容为“人物计算”
		titleText.setText("人物计算");
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jietu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the screenshot item reports handled; other ids return false so the framework can
		// try them elsewhere.
		boolean r = true;
		switch (item.getItemId()) {
		case R.id.mjietu:
			AppUtils.takeScreenshot(this);
			break;
		default:
			r = false;
			break;
		}
		return r;
	}

}
