/*
 * Handles clicks on the Xinwen cultivation screen. The run button reads a current and a target
 * level, sums per-level experience from ValueTables.cultivationLevelExp, and writes cost and count
 * summaries into lvzhu and zhstext. top64 closes the activity. The soft keyboard is hidden on
 * every click, before the clicked view is checked.
 */
package com.app.points;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

class CultivationCalcListener implements View.OnClickListener {

	final Xinwen owner;

	CultivationCalcListener(Xinwen xinwen) {
		owner = xinwen;
	}

	@Override
	public void onClick(View view) {
		// 隐藏软键盘
		InputMethodManager imm = (InputMethodManager) owner
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(owner.getWindow().getDecorView()
				.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);

		if (view == owner.buttonRun) {
			if (owner.qi.getText().toString() == null
					|| owner.qi.getText().toString().trim()
							.equals("")
					|| owner.zhi.getText().toString() == null
					|| owner.zhi.getText().toString().trim()
							.equals("")) {
				Toast.makeText(owner, "输入错误，不能为空哦！", Toast.LENGTH_SHORT).show();
				return;
			}
			// v multiplies the target level for the third summary line, so target 10 gives 1500.
			int v = 150;
			int levelFrom = Integer.parseInt(owner.qi
					.getText().toString().trim());
			int levelTo = Integer.parseInt(owner.zhi
					.getText().toString().trim());

			// A level above 25 is rejected, as is a target below the current level. Equal levels
			// pass and yield a total of 0.
			if (levelFrom > 25 || levelTo > 25 || levelFrom > levelTo) {
				Toast.makeText(owner, "修炼等级不能大于25级且目标等级不能小于当前等级", Toast.LENGTH_SHORT).show();
				return;
			}

			try {

				long total = 0;
				// Adds table entries from levelFrom up to but not including levelTo, so going from
				// 3 to 5 adds entries 3 and 4.
				for (int i = levelFrom; i < levelTo; i++)
					total += ValueTables.cultivationLevelExp[i];

				long cost = 0;
				if (owner.group0.getCheckedRadioButtonId() == R.id.xiuliangongji) {
					// Integer division drops the remainder before multiplying, so a total of 125
					// gives 12 × 30000 = 360000. If neither radio button is checked, cost stays 0.
					cost = total / 10 * 30000;
				} else if (owner.group0
						.getCheckedRadioButtonId() == R.id.xiulianfangyu) {
					cost = total / 10 * 20000;
				}

				String result = "";
				result += "总修炼经验：" + total;
				result += "\n消耗金钱：" + cost;
				result += "\n帮贡总和:" + levelTo * v + "\n";
				result += "";
				owner.lvzhu.setText(result);

				String tip = "";

				// These counts are also integer divisions: a total of 1600 gives 2 and 10.
				tip += "需要跑宝宝环:" + total / 750 + "次";
				tip += "\n或使用修炼果:" + total / 150 + "个";

				tip += "\n宝宝修炼结果四舍五入，只计算整数";

				owner.zhstext.setText(tip);

			} catch (Exception e) {
				Toast.makeText(owner, "计算出错，取值失败", Toast.LENGTH_SHORT).show();
			}
		} else if (view == owner.top64) {
			owner.finish();
		}
	}
}
