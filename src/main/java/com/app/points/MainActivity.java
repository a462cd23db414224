/*
 * Screen for the calculation titled 乾元丹计算. onCreate inflates the layout under the gjtop custom
 * title, applies the shared background, and finds the inputs, the result view and the list. It
 * then gives the compute button and the back button the same RefineClickListener, which is built
 * with this activity when the fields are initialized. The view fields stay null until onCreate
 * assigns them, so the listener can only rely on them once a click arrives. The options menu
 * offers just a screenshot item.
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
import android.widget.ListView;
import android.widget.TextView;

public class MainActivity extends Activity {
	LinearLayout roth;
	Button cres;// 计算
	TextView cred;// 显示的结果
	TextView cretop;// title
	EditText sljyk;
	EditText kskyk;
	ImageButton img;
	ListView list;
	public View.OnClickListener click = new RefineClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or the platform throws.
		// setFeatureInt can only install the gjtop title layout after the content is set.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_main);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.gjtop);
		roth=(LinearLayout)findViewById(R.id.jingmailinear);
		AppUtils.applyBackground(roth, this);
		cres = (Button) findViewById(R.id.jmjisuan);
		cred = (TextView) findViewById(R.id.jmjieguo);
		img = (ImageButton) findViewById(R.id.topbackbutton);
		cretop=(TextView)findViewById(R.id.topbacktext);
		sljyk = (EditText) findViewById(R.id.jmshuliang);
		kskyk = (EditText) findViewById(R.id.jmkaishi);
		list = (ListView) findViewById(R.id.jmlist);

		cres.setOnClickListener(click);
		img.setOnClickListener(click);
		cretop.setText("乾元丹计算");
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
		boolean exec=false;
		switch (item.getItemId()) {
		// Only mjietu is consumed. Returning false for any other id lets the framework keep
		// looking for a handler.
		case R.id.mjietu:
			AppUtils.takeScreenshot(MainActivity.this);
			exec=true;
			break;
		default:
			break;
		}
		return exec;
	}

}
