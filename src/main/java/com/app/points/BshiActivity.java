package com.app.points;

import android.app.Activity;
import android.content.Context;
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
	EditText targetLevelInput;
	TextView resultView;

	public void initViews() {
		gemLevelInput = (EditText) findViewById(R.id.baoshidengji);
		gemPriceInput = (EditText) findViewById(R.id.baoshidanjia);
		targetLevelInput = (EditText) findViewById(R.id.baoshidqdengji);
		resultView = (TextView) findViewById(R.id.baoshijieguo1);
	}

	/**
	 * Acts only on the baoshijisuan1 view; any other view passed in is ignored.
	 */
	public void myclick(View paramView) {
		if (paramView.getId() == R.id.baoshijisuan1) {
			AppUtils.hideKeyboard(this);
			String gemLevelText = gemLevelInput.getText().toString();
			String gemPriceText = gemPriceInput.getText().toString();
			String targetLevelText = targetLevelInput.getText().toString();

			// Level and unit price are required. The optional target field decides which of the
			// two results is shown.
			if (!gemLevelText.equals("") && !gemPriceText.equals("")) {
				// Levels above 20 are rejected here, which bounds the powersOfTwo index from above
				// in both branches below.
				if (AppUtils.parseIntTrimmed(gemLevelText) > 20) {
					AppUtils.showToast((Context) this, "宝石等级不能大于20级");
				} else if ((targetLevelText.equals(""))
						|| (targetLevelText == null)) {
					// Single-level result: powersOfTwo[level] first-level gems times the unit
					// price. An entry of 4 with price 100 gives 400.
					int gemLevel = AppUtils.parseIntTrimmed(gemLevelText);
					String costPerGem = new StringBuilder(
							String.valueOf(app.content.PowersOfTwo.powersOfTwo[gemLevel]))
							.toString();
					// The cast to long comes before the multiply, so the product is computed in
					// long and does not wrap at int range.
					long totalCost = (long) app.content.PowersOfTwo.powersOfTwo[gemLevel]
							* AppUtils.parseIntTrimmed(gemPriceText);
					resultView.setText("合成" + gemLevelText + "级宝石需要消耗"
							+ costPerGem + "颗一级宝石，按照每级宝石" + gemPriceText
							+ "计算，需要消耗" + totalCost + "金钱！");
				} else {
					// In this branch targetLevelInput holds the starting level. The result is the
					// extra first-level gems needed to go from it up to gemLevel.
					int targetLevel = AppUtils.parseIntTrimmed(targetLevelText);
					int gemLevel = AppUtils.parseIntTrimmed(gemLevelText);
					// The start level must not be above gemLevel. The <= 20 part is already
					// guaranteed by the outer check.
					if ((gemLevel <= 20) && (gemLevel >= targetLevel)) {
						String startCost = new StringBuilder(
								String.valueOf(app.content.PowersOfTwo.powersOfTwo[gemLevel]))
								.toString();
						String startLevelCost = new StringBuilder(
								String.valueOf(app.content.PowersOfTwo.powersOfTwo[targetLevel]))
								.toString();
						// Table entries are turned into strings and parsed back. Entries 8 and 2
						// give 6 extra gems.
						int costDiff = AppUtils.parseIntTrimmed(startCost)
								- AppUtils.parseIntTrimmed(startLevelCost);
						long totalCost = (long) costDiff
								* AppUtils.parseIntTrimmed(gemPriceText);
						resultView.setText("由" + targetLevelText + "级宝石合成到"
								+ gemLevelText + "级宝石需要再消耗" + costDiff
								+ "颗一级宝石，按照每级宝石" + gemPriceText
								+ "计算，需要消耗" + totalCost + "金钱！");
					} else {
						AppUtils.showToast((Context) this,
								"开始等级不能大于合成等级且开始等级不能大于20！");
					}
				}
			} else {
				AppUtils.showToast((Context) this, "宝石等级和单价不能为空");
			}
		}
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_bshi);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
		AppUtils.setupTopBar(this, "宝石合成计算", new BshiCloseListener(this));
		rootLayout = (LinearLayout) findViewById(R.id.baoshizhuti);
		AppUtils.applyBackground(rootLayout, this);
		initViews();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu paramMenu) {
		getMenuInflater().inflate(R.menu.jietu, paramMenu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
		boolean handled;
		switch (paramMenuItem.getItemId()) {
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
