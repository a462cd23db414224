/*
 * Handles taps on an experience-cost calculator. Tapping mpcres reads a level and a
 * total-experience figure, checks them, and writes an experience cost and a currency cost into
 * mpcred. Tapping img closes the screen.
 */
package com.app.points;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ExpCalcClickListener implements View.OnClickListener {
	final Menpai activity;

	ExpCalcClickListener(Menpai activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Hides the keyboard on every tap before the view is identified, so it closes even when
		// validation fails.
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
				.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		if (v == activity.mpcres) {
			String currentLevelText = activity.sljyk.getText().toString();
			String currentTotalExpText = activity.kskyk.getText().toString();

			if (currentLevelText == null
					|| currentLevelText.trim().equals("")
					|| currentTotalExpText == null
					|| currentTotalExpText.trim().equals("")) {
				AppUtils.showToast(activity, "输入项不能为空");

			} else {
				long totalExp = 0; //总经验
				long totalXianyu = 0; //仙玉
				int currentLevel = Integer.parseInt(currentLevelText); //当前等级
				long currentTotalExp= Long.parseLong(currentTotalExpText);
				// Only levels 60 to 175 are priced. Any other level only shows a range warning.
				if (currentLevel <= 175 && currentLevel >= 60) {
				// Currency tiers are 2000 for levels 60–100, 3000 for 101–140, 4000 for 141–160
				// and 5000 for 161–175.
				if (currentLevel > 160) {
					totalXianyu = 5000;
				} else if (currentLevel > 140) {
					totalXianyu = 4000;
				} else if(currentLevel > 100 ){
					totalXianyu = 3000;
				}else if(currentLevel >= 60 ){
					totalXianyu = 2000;
				}
				// Cost is 120 times the level cubed, plus a fifth of the gap between the two
				// cumulativeLevelExp entries below the level, plus 2% of current experience. For
				// example, level 100 with 1,000,000 experience gives 120,000,000 + 20,000 plus the
				// table part, and the total is capped at 1,000,000,000.
				double firstexp=currentLevel * 120 * currentLevel * currentLevel;
				double secexp=(ValueTables.cumulativeLevelExp[currentLevel-1]- ValueTables.cumulativeLevelExp[currentLevel-2]) *0.2;
				double thirexp=currentTotalExp * 0.02;
				totalExp= (long) (secexp+firstexp+thirexp);
				if (totalExp > 1000000000) {totalExp = 1000000000;}
				activity.mpcred.setText("消耗经验："+totalExp+"\n消费仙玉："+totalXianyu);
				}else{
					AppUtils.showToast(activity, "当前等级不能小于60或大于175");
				}
			}

		} else if (v == activity.img) {
			activity.finish();
		}
	}
}
