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
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
				.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		if (v == activity.mpcres) {
			String totalPointsString = activity.sljyk.getText().toString();
			String userCurrentZJYString = activity.kskyk.getText().toString();

			if (totalPointsString == null
					|| totalPointsString.trim().equals("")
					|| userCurrentZJYString == null
					|| userCurrentZJYString.trim().equals("")) {
				AppUtils.showToast(activity, "输入项不能为空");

			} else {
				long totalExp = 0; //总经验
				long totalXianyu = 0; //仙玉
				int totalPoint = Integer.parseInt(totalPointsString); //当前等级
				long userCurrentZJY= Long.parseLong(userCurrentZJYString);
				if (totalPoint <= 175 && totalPoint >= 60) {
				if (totalPoint > 160) {
					totalXianyu = 5000;
				} else if (totalPoint > 140) {
					totalXianyu = 4000;
				} else if(totalPoint > 100 ){
					totalXianyu = 3000;
				}else if(totalPoint >= 60 ){
					totalXianyu = 2000;
				}
				double firstexp=totalPoint * 120 * totalPoint * totalPoint;
				double secexp=(ValueTables.thresholdsA[totalPoint-1]- ValueTables.thresholdsA[totalPoint-2]) *0.2;
				double thirexp=userCurrentZJY * 0.02;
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
