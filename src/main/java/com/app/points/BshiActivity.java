/*
 * Gem synthesis calculator: myclick reads the gem level, unit price and an optional start level,
 * then writes the number of first-level gems and the money needed. The gem counts come from the
 * PowersOfTwo.powersOfTwo table, indexed by level. initViews must run after setContentView because
 * it looks the inputs up in the inflated layout.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BshiActivity extends Activity {
	LinearLayout rootLayout;
	EditText gemLevelInput;
	EditText gemPriceInput;
	EditText startLevelInput;
	TextView resultView;

	public void initViews() {
		gemLevelInput = (EditText) findViewById(R.id.baoshidengji);
		gemPriceInput = (EditText) findViewById(R.id.baoshidanjia);
		startLevelInput = (EditText) findViewById(R.id.baoshidqdengji);
		resultView = (TextView) findViewById(R.id.baoshijieguo1);
	}

	/**
	 * Acts only on the button with id baoshijisuan1; any other view passed in is ignored.
	 */
	public void myclick(View view) {
		if (view.getId() == R.id.baoshijisuan1) {
			AppUtils.hideKeyboard(this);
			String gemLevelText = gemLevelInput.getText().toString();
			String gemPriceText = gemPriceInput.getText().toString();
			String startLevelText = startLevelInput.getText().toString();

			// Level and price are required; leaving the start level empty selects the from-scratch
			// calculation.
			if (!gemLevelText.equals("") && !gemPriceText.equals("")) {
				// Levels above 20 are rejected before the table is indexed, which keeps the index
				// at or below 20.
				if (AppUtils.parseIntTrimmed(gemLevelText) > 20) {
					AppUtils.showToast(this, "宝石等级不能大于20级");
				} else if ((startLevelText.equals(""))
						|| (startLevelText == null)) {
					int gemLevel = AppUtils.parseIntTrimmed(gemLevelText);
					String firstLevelGems = String.valueOf(app.content.PowersOfTwo.powersOfTwo[gemLevel]);
					// Casting the table entry to long makes the multiplication run in 64 bits; for
					// an entry of 1024 and a price of 5000 the cost is 5,120,000.
					long totalCost = (long) app.content.PowersOfTwo.powersOfTwo[gemLevel]
							* AppUtils.parseIntTrimmed(gemPriceText);
					resultView.setText("合成" + gemLevelText + "级宝石需要消耗"
							+ firstLevelGems + "颗一级宝石，按照每级宝石" + gemPriceText
							+ "计算，需要消耗" + totalCost + "金钱！");
				} else {
					// In this branch the result is the extra first-level gems needed to go from the
					// start level up to gemLevel.
					int startLevel = AppUtils.parseIntTrimmed(startLevelText);
					int gemLevel = AppUtils.parseIntTrimmed(gemLevelText);
					// Requires startLevel not to exceed gemLevel; otherwise the toast below is
					// shown instead of a result.
					if ((gemLevel <= 20) && (gemLevel >= startLevel)) {
						String gemLevelGems = String.valueOf(app.content.PowersOfTwo.powersOfTwo[gemLevel]);
						String startLevelGems = String.valueOf(app.content.PowersOfTwo.powersOfTwo[startLevel]);
						// Both table entries are turned into strings and parsed back before
						// subtracting; for entries of 64 and 8 the extra count is 56, and at price
						// 100 the cost is 5600.
						int extraGems = AppUtils.parseIntTrimmed(gemLevelGems)
								- AppUtils.parseIntTrimmed(startLevelGems);
						long totalCost = (long) extraGems
								* AppUtils.parseIntTrimmed(gemPriceText);
						resultView.setText("由" + startLevelText + "级宝石合成到"
								+ gemLevelText + "级宝石需要再消耗" + extraGems
								+ "颗一级宝石，按照每级宝石" + gemPriceText
								+ "计算，需要消耗" + totalCost + "金钱！");
					} else {
						AppUtils.showToast(this,
								"开始等级不能大于合成等级且开始等级不能大于20！");
					}
				}
			} else {
				AppUtils.showToast(this, "宝石等级和单价不能为空");
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_bshi);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
		AppUtils.setupTopBar(this, "宝石合成计算", new BshiCloseListener(this));
		rootLayout = (LinearLayout) findViewById(R.id.baoshizhuti);
		AppUtils.applyBackground(rootLayout, this);
		initViews();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.jietu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		switch (item.getItemId()) {
		default:
			handled = false;
			break;
		case R.id.mjietu:
			AppUtils.takeScreenshot(this);
			handled = true;
		}
		return handled;
	}

}
