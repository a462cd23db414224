/*
 * Computes the damage figure shown by Xiulianxiaoguo after a cultivation level difference. It
 * reads three numeric fields and the checked radio button, then steps the base value up or down
 * once per level of difference. The rounded result, plus 1.2× and 0.8× variants, is written into
 * lvzhu. Empty fields show one toast, and levels outside 0–25 show another and stop.
 */
package com.app.points;

import android.view.View;
import android.widget.Toast;

// 事件监听器
class CultivationResultListener implements View.OnClickListener {

	final Xiulianxiaoguo owner;

	CultivationResultListener(Xiulianxiaoguo activity) {
		owner = activity;
	}

	@Override
	public void onClick(View v) {
		// 隐藏软键盘
		AppUtils.hideKeyboard(owner);
		// If the checked id matches neither option, lvzhu is left unchanged.
		int checkedId = owner.group0.getCheckedRadioButtonId();
		if (owner.ownlv.getText().toString() == null
				|| owner.ownlv.getText().toString().trim().equals("")
				|| owner.oplv.getText().toString() == null
				|| owner.oplv.getText().toString().trim().equals("")
				|| owner.jichu.getText().toString() == null
				|| owner.jichu.getText().toString().trim().equals("")) {
			Toast.makeText(owner, "输入错误，不能为空哦！", Toast.LENGTH_SHORT).show();
		} else {
			int myLevel = Integer.parseInt(owner.ownlv.getText()
					.toString().trim());
			int otherLevel = Integer.parseInt(owner.oplv.getText()
					.toString().trim());
			int baseValue = Integer.parseInt(owner.jichu.getText()
					.toString().trim());

			if (myLevel < 0 || myLevel > 25 || otherLevel < 0
					|| otherLevel > 25) {
				AppUtils.showToast(owner, "双方修炼等级不能小于0或大于25");
				return;
			}

			// Kept as a double so each step compounds on the unrounded value; rounding happens
			// only at output.
			double dblDamage = baseValue;
			if (checkedId == R.id.xlgjfs) {
				int levelLead;
				// For xlgjfs, a lead of the first level raises the value by 2% plus 5 per level.
				// Base 100 with a lead of 2 goes 100 → 107 → 114.14, shown as 114.
				if ((levelLead = myLevel - otherLevel) > 0) {
					for (int i = 0; i < levelLead; i++) {
						dblDamage += dblDamage * 0.02 + 5;
					}
					// Math.rint rounds halves to the even neighbour, so 114.5 would show as 114.
					owner.lvzhu.setText(
							"伤害结果:" + ((int) Math.rint(dblDamage)) + "\n"
									+ "五行正克:" + ((int) Math.rint(dblDamage * 1.2))
									+ "\n" + "五行被克:"
									+ ((int) Math.rint(dblDamage * 0.8)) + "");
				} else {
					// A trailing or equal first level lowers the value by 2% and 5 per level, so
					// 100 down one level gives 93. Equal levels run no steps and leave the base
					// unchanged.
					for (int i = 0; i < otherLevel - myLevel; i++) {
						dblDamage = dblDamage - dblDamage * 0.02 - 5;
					}
					owner.lvzhu.setText(
							"伤害结果:" + ((int) Math.rint(dblDamage)) + "\n"
									+ "五行正克:" + ((int) Math.rint(dblDamage * 1.2))
									+ "\n" + "五行被克:"
									+ ((int) Math.rint(dblDamage * 0.8)) + "");
				}
			} else if (checkedId == R.id.xlfykf) {
				int levelLead;
				// xlfykf mirrors the same steps with the roles swapped: the second level's lead
				// raises the value and the first level's lead lowers it.
				if ((levelLead = otherLevel - myLevel) > 0) {
					for (int i = 0; i < levelLead; i++) {
						dblDamage += dblDamage * 0.02 + 5;
					}
					owner.lvzhu.setText(
							"伤害结果:" + ((int) Math.rint(dblDamage)) + "\n"
									+ "五行正克:" + ((int) Math.rint(dblDamage * 1.2))
									+ "\n" + "五行被克:"
									+ ((int) Math.rint(dblDamage * 0.8)) + "");
				} else {
					for (int i = 0; i < myLevel - otherLevel; i++) {
						dblDamage = dblDamage - dblDamage * 0.02 - 5;
					}
					owner.lvzhu.setText(
							"伤害结果:" + ((int) Math.rint(dblDamage)) + "\n"
									+ "五行正克:" + ((int) Math.rint(dblDamage * 1.2))
									+ "\n" + "五行被克:"
									+ ((int) Math.rint(dblDamage * 0.8)) + "");
				}
			}
		}
	}
}
