/*
 * Sums per-level values from one of four ValueTables arrays, from the current level up to the
 * target level, and writes the total to resultText. The array is chosen by the checked radio
 * button. A toast is shown instead when a field is blank or the target exceeds that array's cap.
 */
package com.app.points;

import android.view.View;

class FbExpCalcListener implements View.OnClickListener{
	final Fbjs form;
	FbExpCalcListener(Fbjs activity){
		super();
		form=activity;
	}
	@Override
	public void onClick(View view){
		long totalExp = 0;
		int currentLevel = 0, targetLevel = 0;
		// A field that is blank after trimming counts as empty, so whitespace-only input also
		// shows the error toast.
		if (form.currentEdit.getText().toString().trim().equals("")||form.currentEdit==null||form.targetEdit.getText().toString().trim().equals("")||form.targetEdit==null) {
			AppUtils.showToast(form, "出错了！输入项不能为空哦！");
		} else {
			currentLevel = AppUtils.parseIntTrimmed(form.currentEdit.getText().toString());
			targetLevel = AppUtils.parseIntTrimmed(form.targetEdit.getText().toString());
			// Each radio button selects a table and a cap on the target level: 9, 12, 15 and 18 in
			// turn. With none of them checked, nothing is shown.
			if (form.modeGroup.getCheckedRadioButtonId() == R.id.fbradioButton1) {
				if (targetLevel <= 9) {
					// Adds entries currentLevel through targetLevel-1. For example, current 3 and
					// target 5 sums entries 3 and 4. If current is not below target, the result shows 0.
					for (int level = currentLevel; level < targetLevel; level++) {
						totalExp += ValueTables.treasureTier1Exp[level];
					}
					form.resultText.setText("所需经验:" + totalExp);
				} else {
					AppUtils.showToast(form, "1级法宝目标等级不能高于9级哦！");
				}
			} else if (form.modeGroup.getCheckedRadioButtonId() == R.id.fbradioButton2) {
				if (targetLevel <= 12) {
					for (int level = currentLevel; level < targetLevel; level++) {
						totalExp += ValueTables.treasureTier2Exp[level];
					}
					form.resultText.setText("所需经验:" + totalExp);
				} else {
					AppUtils.showToast(form, "2级法宝目标等级不能高于12级哦！");
				}
			} else if (form.modeGroup.getCheckedRadioButtonId() == R.id.fbradioButton3) {
				if (targetLevel <= 15) {
					for (int level = currentLevel; level < targetLevel; level++) {
						totalExp += ValueTables.treasureTier3Exp[level];
					}
					form.resultText.setText("所需经验:" + totalExp);
				} else {
					AppUtils.showToast(form, "3级法宝目标等级不能高于15级哦！");
				}
			} else if (form.modeGroup.getCheckedRadioButtonId() == R.id.fbradioButton4) {
				if (targetLevel <= 18) {
					for (int level = currentLevel; level < targetLevel; level++) {
						totalExp += ValueTables.treasureTier4Exp[level];
					}
					form.resultText.setText("所需经验:" + totalExp);
				} else {
					AppUtils.showToast(form, "4级法宝目标等级不能高于18级哦！");
				}
			}
		}
	}
}
