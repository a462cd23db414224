/*
 * Handles the confirm and help buttons of the Zsx pet growth screen. On confirm it checks that all
 * twelve required inputs are non-empty and copies the attribute points and level into owner fields
 * through owner.readInt. It then calls owner.calculate and hides the keyboard. Help opens a dialog
 * with usage text.
 */
package com.app.points;

import android.view.View;

class PetCalcClickListener implements View.OnClickListener {

	final Zsx owner;

	PetCalcClickListener(Zsx zsx) {
		owner = zsx;
	}

	public void onClick(View v) {
		if (v == owner.confirmButton) {
			// The first field is compared without trim, so whitespace alone passes for it but
			// fails for the other eleven.
			if (owner.attackInput.getText().toString().equals("")
					|| owner.defenseInput.getText().toString().trim()
							.equals("")
					|| owner.magicInput.getText().toString().trim().equals("")
					|| owner.strengthInput.getText().toString().trim()
							.equals("")
					|| owner.speedInput.getText().toString().trim().equals("")
					|| owner.growthRateInput.getText().toString().trim()
							.equals("")
					|| owner.constitutionInput.getText().toString().trim()
							.equals("")
					|| owner.magicPointInput.getText().toString().trim()
							.equals("")
					|| owner.strengthPointInput.getText().toString().trim()
							.equals("")
					|| owner.endurancePointInput.getText().toString().trim()
							.equals("")
					|| owner.agilityPointInput.getText().toString().trim()
							.equals("")
					|| owner.originLevelInput.getText().toString().trim()
							.equals("")) {
				AppUtils.showToast(owner, "除躲闪资质，其他不能为空哦！");
			} else {
				// Each value passes through readInt and String.valueOf, so the stored text is the
				// parsed number rather than the raw input.
				owner.constitutionValue = String.valueOf(owner.readInt(
						owner.constitutionInput));
				owner.magicPointValue = String.valueOf(owner.readInt(
						owner.magicPointInput));
				owner.strengthPointValue = String.valueOf(owner.readInt(
						owner.strengthPointInput));
				owner.endurancePointValue = String.valueOf(owner.readInt(
						owner.endurancePointInput));
				owner.agilityPointValue = String.valueOf(owner.readInt(
						owner.agilityPointInput));
				// pendingLevel keeps the level in numeric form alongside its string copy in
				// originLevelValue.
				owner.pendingLevel = owner.readInt(owner.originLevelInput);
				owner.originLevelValue = String.valueOf(owner.readInt(
						owner.originLevelInput));
			}
			// calculate also runs after a failed check, using whatever values the owner fields
			// already held.
			owner.calculate();
			AppUtils.hideKeyboard(owner);
		} else if (v == owner.helpButton) {
			AppUtils.showConfirmDialog(owner, 0, "帮助",
					"本模拟器可以模拟召唤兽的成长路径，由于采用的取整计算，可能会存在正负5左右的误差，但也能看出宝宝的发展路线"
							+ "\n使用方法：1.配置好召唤兽的当前信息，包括资质，属性点，和当前的等级（重要）." + "\n"
							+ "2.配置好召唤兽的加点方案，比如全力加点就为（0，0，5，0，0）5项属性的总合需要为5。\n "
							+ "3.配置好加点方案后输入目标等级将会自动计算，可以计算符合范围内的任意等级", null);
		}
	}
}
