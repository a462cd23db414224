/*
 * Handles taps on a refining calculator. Tapping cres reads a target count and a current count and
 * validates them. It then lists what each remaining step costs in experience and money, and shows
 * the totals and the level the target count requires. Tapping img closes the screen.
 */
package com.app.points;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RefineClickListener implements View.OnClickListener {
	final MainActivity activity;

	RefineClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the soft keyboard on every tap, before anything else runs.
		imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
				.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		if (v == activity.cres) {
			String countString = activity.sljyk.getText().toString();
			String startString = activity.kskyk.getText().toString();

			if (countString == null || countString.trim().equals("")
					|| startString == null || startString.trim().equals("")) {
				AppUtils.showToast(activity, "炼化数量不能为空或者大于9");

			} else if (AppUtils.parseIntTrimmed(startString) > AppUtils.parseIntTrimmed(countString)) {
				AppUtils.showToast(activity, "炼化当前颗数不能大于目标颗数");
			} else {
				int count = AppUtils.parseIntTrimmed(countString);
				if (count >= 0 && count <= 9 && AppUtils.parseIntTrimmed(startString) >= 0
						&& AppUtils.parseIntTrimmed(startString) <= 9) {
					// 获取等级、经验、金钱
					List<Map<String, String>> listItems = new ArrayList<Map<String, String>>();
					// The adapter keeps a reference to listItems, so the rows added below are
					// shown once the adapter is set on the list.
					SimpleAdapter listListAdapter = new SimpleAdapter(activity,
							listItems, R.layout.jmlists, new String[] {
									"dengji", "jingyan", "jingqian" }, new int[] {
									R.id.list2, R.id.list1, R.id.list3 });
					try {

						int levelrequirement;
						// The level requirement depends on the target count alone: 1 needs 69, 2
						// needs 89, up to 9, which needs 175. A target of 0 gives 0.
						if (count >= 9) {
							levelrequirement = 175;
						} else if (count >= 8) {
							levelrequirement = 168;
						} else if (count >= 7) {
							levelrequirement = 164;
						} else if (count >= 6) {
							levelrequirement = 159;
						} else if (count >= 5) {
							levelrequirement = 155;
						} else if (count >= 4) {
							levelrequirement = 129;
						} else if (count >= 3) {
							levelrequirement = 109;
						} else if (count >= 2) {
							levelrequirement = 89;
						} else if (count >= 1) {
							levelrequirement = 69;
						} else {
							levelrequirement = 0;
						}
						Map<String, String> map = new HashMap<String, String>();
						// The first row is a fixed column header, so the table always has one more
						// row than there are steps.
						map.put("dengji", "第N颗");
						map.put("jingyan", "经验");
						map.put("jingqian", "金钱");
						listItems.add(map);
						int totalCount = AppUtils.parseIntTrimmed(countString);
						long money = 0;
						long exp = 0;
						// Adds up the steps from the current count to the target minus one. For
						// example, current 2 and target 4 add pillExp[2] and pillExp[3], plus the
						// same pillMoney entries, and label the rows 3 and 4. Equal counts add no
						// steps and leave both totals at 0.
						for (int i = AppUtils.parseIntTrimmed(startString); i < totalCount; i++) {
							exp += ValueTables.pillExp[i];
							money += ValueTables.pillMoney[i];

							map = new HashMap<String, String>();
							map.put("dengji", String.valueOf(i + 1));
							map.put("jingyan", String.valueOf(ValueTables.pillExp[i]));
							map.put("jingqian", String.valueOf(ValueTables.pillMoney[i]));
							listItems.add(map);

						}
						activity.list.setAdapter(listListAdapter);
						activity.cred.setText("总消耗经验：" + exp + "\n消耗金钱：" + money
								+ "\n等级需求：" + levelrequirement);

					} catch (Exception e) {
						Toast.makeText(activity, "计算出错，取值失败", Toast.LENGTH_SHORT).show();
					}
				} else {
					AppUtils.showToast(activity, "炼化数量小于0或者大于9");

				}
			}

		} else if (v == activity.img) {
			activity.finish();
		}
	}
}
