/*
 * Introduces the fifteen 门派. myclick takes a clicked view and either switches which of the three
 * sect groups is visible (the rz, mz and xz tables) or loads one sect's page into webView through
 * loadHtml. loadHtml turns a short page name into an asset path and passes it, together with the
 * mp asset base URL, to AppUtils.loadHtmlContent. onCreate must run before myclick, because it
 * assigns webView and the three tables that myclick uses. The options menu carries only a
 * screenshot item.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

public class MpActivity extends Activity {
	LinearLayout kh;
	TableLayout rz;
	TableLayout mz;
	TableLayout xz;
	WebView webView;

	/**
	 * 在WebView中加载门派介绍
	 */
	public void loadHtml(final String pageName) {
		AppUtils.loadHtmlContent(MpActivity.this, "file:///android_asset/mp/", "mp/"+pageName+".dl", webView);
	}

	/**
	 * 按钮转换事件
	 * 
	 */
	public void myclick(View v) {
		// 显示人族门派
		if (v.getId() == R.id.mprenzu) {
			// Each group branch loads fresh animations on every click: psanim for the groups being
			// hidden and logodh for the one shown. Visibility is set before the animations are
			// attached.
			final Animation hideAnim = AnimationUtils.loadAnimation(this,
					R.anim.psanim);
			final Animation showAnim = AnimationUtils.loadAnimation(this,
					R.anim.logodh);
			rz.setVisibility(View.VISIBLE);
			xz.setVisibility(View.GONE);
			mz.setVisibility(View.GONE);
			// The same hideAnim instance is attached to both hidden tables, so they share one
			// animation and its timing.
			mz.setAnimation(hideAnim);
			xz.setAnimation(hideAnim);
			rz.setAnimation(showAnim);
		} else
		// 显示魔族门派
		if (v.getId() == R.id.mpmozu) {
			final Animation hideAnim = AnimationUtils.loadAnimation(this,
					R.anim.psanim);
			final Animation showAnim = AnimationUtils.loadAnimation(this,
					R.anim.logodh);
			rz.setVisibility(View.GONE);
			xz.setVisibility(View.GONE);
			mz.setVisibility(View.VISIBLE);
			mz.setAnimation(showAnim);
			xz.setAnimation(hideAnim);
			rz.setAnimation(hideAnim);
		} else {
			// 显示仙族门派
			if (v.getId() == R.id.mpxianzu) {
				final Animation hideAnim = AnimationUtils.loadAnimation(this,
						R.anim.psanim);
				final Animation showAnim = AnimationUtils.loadAnimation(this,
						R.anim.logodh);
				rz.setVisibility(View.GONE);
				xz.setVisibility(View.VISIBLE);
				mz.setVisibility(View.GONE);
				mz.setAnimation(hideAnim);
				xz.setAnimation(showAnim);
				rz.setAnimation(hideAnim);
			} else {
				// 判断大唐官府
				if (v.getId() == R.id.mpdtgf) {
					// 加载大唐官府信息
					loadHtml("dtgf");
				} else
				// 判断化生寺
				if (v.getId() == R.id.mphss) {
					// 加载化生寺
					loadHtml("hss");
				} else
				// 判断女儿村
				if (v.getId() == R.id.mpnec) {
					// 加载女儿村
					loadHtml("nec");
				} else
				// 判断方寸山
				if (v.getId() == R.id.mpfcs) {
					// 加载方寸山
					loadHtml("fcs");
				} else
				// 判断神木林
				if (v.getId() == R.id.mpsml) {
					// 加载神木林
					loadHtml("sml");
				} else
				// 判断天宫
				if (v.getId() == R.id.mptg) {
					// 加载天宫
					loadHtml("tg");
				} else
				// 判断龙宫
				if (v.getId() == R.id.mplg) {
					// 加载龙宫
					loadHtml("lg");
				} else
				// 判断普陀山
				if (v.getId() == R.id.mppts) {
					// 加载普陀山
					loadHtml("pts");
				} else
				// 判断五庄观
				if (v.getId() == R.id.mpwzg) {
					// 加载五庄观
					loadHtml("wzg");
				} else
				// 判断凌波城
				if (v.getId() == R.id.mplbc) {
					// 加载凌波城
					loadHtml("lbc");
				} else
				// 判断魔王寨
				if (v.getId() == R.id.mpmwz) {
					// 加载魔王寨
					loadHtml("mw");
				} else
				// 判断阴曹地府
				if (v.getId() == R.id.mpycdf) {
					// 加载阴曹地府
					loadHtml("df");
				} else
				// 判断盘丝洞
				if (v.getId() == R.id.mppsd) {
					// 加载盘丝洞
					loadHtml("psd");
				} else
				// 判断狮驼岭
				if (v.getId() == R.id.mpstl) {
					// 加载狮驼岭
					loadHtml("stl");
				} else
				// 判断无底洞
				if (v.getId() == R.id.mpwdd) {
					// 加载无底洞
					loadHtml("wdd");
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_mp);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.gjtop);
		kh = (LinearLayout) findViewById(R.id.mpzhuti);
		// setupTopBar is called only after setFeatureInt has installed the gjtop title layout. It
		// also attaches the MpCloseListener built with this activity.
		AppUtils.setupTopBar(this, "十五门派介绍", new MpCloseListener(this));
		AppUtils.applyBackground(kh, this);
		// webView控件
		webView = (WebView) findViewById(R.id.mpxianshi);
		// The tables are only looked up here. Their starting visibility comes from the layout
		// until myclick changes it.
		rz = (TableLayout) findViewById(R.id.rzmp);
		mz = (TableLayout) findViewById(R.id.mzmp);
		xz = (TableLayout) findViewById(R.id.xzmp);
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
		boolean handled=false;
		switch (item.getItemId()) {
		case R.id.mjietu:
			AppUtils.takeScreenshot(MpActivity.this);
			handled=true;
			break;
		default:
			break;
		}
		return handled;
	}

	

}
