/*
 * Computes the cost of raising a level from a current value to a target for one of three
 * calculators on a Bpjineng screen, chosen by which of its buttons was clicked. Each branch reads
 * two text inputs, rejects blanks, parses them, checks an upper bound and order, then sums
 * per-level ExpTables entries for indices currentLevel up to targetLevel minus one. It writes the
 * totals into that calculator's result view. Each failure is reported with a Toast instead of a
 * result.
 */
package com.app.points;

import android.view.View;
import android.widget.Toast;

// 等级经验值计算监听器
class LevelButtonListener implements View.OnClickListener {

	final Bpjineng activity;

	LevelButtonListener(Bpjineng activity) {
		
		super();

		this.activity = activity;
		
	}
	
	/**
	 * The soft keyboard is hidden first on every click, even for a view that none of the three
	 * branches match, which then does nothing more.
	 */
	@Override
	public void onClick(View v) {

		// 隐藏软键盘
		AppUtils.hideKeyboard(activity);
		
		// 合计，经验值、金钱合计
		long expSum = 0;
		// Both totals are long and start at zero on each click; if current equals target the loops
		// never run and zero totals are shown.
		long moneySum = 0;
		
	
		// 判断按钮是哪一个
		// 帮派等级经验计算
		if(v == activity.bpCalcButton) {
			
			// 非法输入判断
			if (activity.bpCurrentLevelInput.getText().toString() != null && !activity.bpCurrentLevelInput.getText().toString().trim().equals("") 
					&& activity.bpTargetLevelInput.getText().toString() != null && !activity.bpTargetLevelInput.getText().toString().trim().equals("")) {
				
				int currentLevel, targetLevel;
				try {
					// 当前等级
					currentLevel = Integer.parseInt(activity.bpCurrentLevelInput.getText().toString().trim());
					// 目标等级
					targetLevel = Integer.parseInt(activity.bpTargetLevelInput.getText().toString().trim());
				} catch (NumberFormatException e) {
					// Text that is not a number, or too large for an int, is a failed calculation.
					Toast.makeText(activity, "计算出错，取值失败", Toast.LENGTH_SHORT).show();
					// Without this return the levels would not be definitely assigned and the code
					// would not compile; it also stops before any table lookup.
					return;
				}
				
				// 等级不能超过150，且目标等级不能低于当前等级
				if (currentLevel <= 150 && targetLevel <= 150 && currentLevel <= targetLevel) {
					
					// 需要帮贡的基数：目标等级x5
					long contribution = targetLevel * 5;
					
					// 途经各等级的等级数之和
					long contributionSum = 0;
					
					// 算法尝试和抛错
					try {
						
						// 等级每提升一级，就把这个等级所需要的经验加到一起
						for (int i = currentLevel; i < targetLevel; i++) {
							
							// Index i stands for the step from level i to i+1, so current 10 and
							// target 13 add entries 10, 11 and 12. An index outside a table, such
							// as one from a negative level that passes the upper-bound check,
							// throws and lands in the catch below.
							expSum = expSum + ExpTables.guildLevelExp[i];
							// contributionSum adds the level numbers themselves: for 10 to 13 it
							// reaches 33, so the view shows 33 + (13 - 10) = 36 contribution
							// consumed and 33 + 13 × 5 = 98 needed.
							moneySum = moneySum + ExpTables.guildLevelMoney[i];
							
							// 帮贡是每一级所需的帮贡加到一起
							contributionSum = contributionSum + i;
							
						}
						
						// 显示计算结果
						activity.bpResultView.setText("   " + "需要经验：" + expSum + "\n" +
							"   " + "消耗金钱：" + moneySum + "\n" +
								"   " + "消耗帮贡：" + (contributionSum + targetLevel - currentLevel) + "\n" +
									"   " + "需要帮贡：" + (contributionSum + contribution)
									);
						
					} catch(Exception e) {
						Toast.makeText(activity, "计算出错，取值失败", Toast.LENGTH_SHORT).show();
					}
				} else {
					// Only the upper bound of 150 and the order are checked; equal levels pass.
					Toast.makeText(activity, "等级不能大于150级或目标等级不能小于当前等级", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity, "输入错误，不能为空哦！", Toast.LENGTH_SHORT).show();
			}
		
		// 伙伴等级经验计算
		} else if(v == activity.npcCalcButton) {
			
			// 非法输入判断
			if (activity.npcCurrentLevelInput.getText().toString() != null && !activity.npcCurrentLevelInput.getText().toString().trim().equals("") 
					&& activity.npcTargetLevelInput.getText().toString() != null && !activity.npcTargetLevelInput.getText().toString().trim().equals("")) {
				
				int currentLevel, targetLevel;
				try {
					// 当前等级
					currentLevel = Integer.parseInt(activity.npcCurrentLevelInput.getText().toString().trim());
					// 目标等级
					targetLevel = Integer.parseInt(activity.npcTargetLevelInput.getText().toString().trim());
				} catch (NumberFormatException e) {
					// Text that is not a number, or too large for an int, is a failed calculation.
					Toast.makeText(activity, "计算出错，取值失败", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// 等级不能超过40，且目标等级不能低于当前等级
				if (currentLevel <= 40 && targetLevel <= 40 && currentLevel <= targetLevel) {
					
					// 人气合计
					long popularitySum = 0;
					
					// 算法尝试和抛错
					try {
						
						// 等级每提升一级，就把这个等级所需要的经验加到一起
						for (int i = currentLevel; i < targetLevel; i++) {
							
							// Same half-open walk as the guild branch, over the partner tables
							// with an extra popularity total; the bound here is 40.
							expSum = expSum + ExpTables.partnerLevelExp[i];
							moneySum = moneySum + ExpTables.partnerLevelMoney[i];
							popularitySum = popularitySum + ExpTables.partnerLevelPopularity[i];
							
						}
						
						// 显示计算结果
						activity.npcResultView.setText("   " + "消耗经验：" + expSum + "\n" +
							"   " + "消耗金钱：" + moneySum + "\n" +
								"   " + "消耗人气：" + popularitySum);
						
					} catch(Exception e) {
						Toast.makeText(activity, "计算出错，取值失败", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(activity, "等级不能大于40级或目标等级不能小于当前等级", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity, "输入错误，不能为空哦！", Toast.LENGTH_SHORT).show();
			}
		} else if(v == activity.strengthCalcButton) {
			
			// 非法输入判断
			if (activity.strengthCurrentLevelInput.getText().toString() != null && !activity.strengthCurrentLevelInput.getText().toString().trim().equals("") 
					&& activity.strengthTargetLevelInput.getText().toString() != null && !activity.strengthTargetLevelInput.getText().toString().trim().equals("")) {
				
				int currentLevel, targetLevel;
				try {
					// 当前等级
					currentLevel = Integer.parseInt(activity.strengthCurrentLevelInput.getText().toString().trim());
					// 目标等级
					targetLevel = Integer.parseInt(activity.strengthTargetLevelInput.getText().toString().trim());
				} catch (NumberFormatException e) {
					// Text that is not a number, or too large for an int, is a failed calculation.
					Toast.makeText(activity, "计算出错，取值失败", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// 等级不能超过40，且目标等级不能低于当前等级
				if (currentLevel <= 40 && targetLevel <= 40 && currentLevel <= targetLevel) {
					
					// 算法尝试和抛错
					try {
						
						// 等级每提升一级，就把这个等级所需要的经验加到一起
						for (int i = currentLevel; i < targetLevel; i++) {
							
							// Strength uses its own tables; the money shown is moneySum / 2 in
							// long division, so a total of 15 displays as 7.
							expSum = expSum + ExpTables.strengthLevelExp[i];
							moneySum = moneySum + ExpTables.strengthLevelMoney[i];
							
						}
						
						// 显示计算结果
						activity.strengthResultView.setText("   " + "消耗经验：" + expSum + "\n" +
							"   " + "消耗金钱：" + (moneySum / 2));
						
					} catch(Exception e) {
						Toast.makeText(activity, "计算出错，取值失败", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(activity, "等级不能大于40级或目标等级不能小于当前等级", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity, "输入错误，不能为空哦！", Toast.LENGTH_SHORT).show();
			}
		}
		
	}

}
