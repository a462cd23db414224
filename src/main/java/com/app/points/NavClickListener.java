package com.app.points;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

class NavClickListener implements View.OnClickListener {
	final NormalActivity activity;

	NavClickListener(NormalActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (v == activity.appraiseView) {
			Intent intent = new Intent(activity, Jyform.class);
			activity.startActivity(intent);

		} else if (v == activity.trainingView) {
			Intent intent = new Intent(activity, Xinwen.class);
			activity.startActivity(intent);

		} else if (v == activity.meridianView) {
			Intent intent = new Intent(activity, MainActivity.class);
			activity.startActivity(intent);

		} else if (v == activity.sectSwitchView) {
			Intent intent = new Intent(activity, Menpai.class);
			activity.startActivity(intent);
		} else if (v == activity.plotView) {
			Intent intent = new Intent(activity, Juqing.class);
			activity.startActivity(intent);
		} else if (v == activity.dungeonView) {
			Intent intent = new Intent(activity, Fben.class);
			activity.startActivity(intent);
		} else if (v == activity.talismanView) {
			Intent intent = new Intent(activity, Fsactivity.class);
			activity.startActivity(intent);
		} else if (v == activity.rankSkillView) {
			Intent intent = new Intent(activity, Bpjineng.class);
			activity.startActivity(intent);

		} else if (v == activity.trainingEffectView) {
			Intent intent = new Intent(activity, Xiulianxiaoguo.class);
			activity.startActivity(intent);
		} else if (v == activity.attributePointView) {
			Intent intent = new Intent(activity, Renwusxd.class);
			activity.startActivity(intent);

		} else if (v == activity.treasureCalcView) {
			Intent intent = new Intent(activity, Fbjs.class);
			activity.startActivity(intent);

		} else if (v == activity.classView) {
			Intent intent = new Intent(activity, Keju.class);
			activity.startActivity(intent);

		} else if (v == activity.boyCalcView) {
			Intent intent = new Intent(activity, BoyActivity.class);
			activity.startActivity(intent);

		} else if (v == activity.comboSkillView) {
			Intent intent = new Intent(activity, Bzhsjn.class);
			activity.startActivity(intent);

		} else if (v == activity.forgeView) {
			Intent intent = new Intent(activity, Dzo.class);
			activity.startActivity(intent);

		} else if (v == activity.skillQueryView) {
			Intent intent = new Intent(activity, Zhsjineng.class);
			activity.startActivity(intent);

		} else if (v == activity.specialQueryView) {
			Intent intent = new Intent(activity, TJActivity.class);
			activity.startActivity(intent);

		} else if (v == activity.attributeView) {
			Intent intent = new Intent(activity, Zsx.class);
			activity.startActivity(intent);

		} else if (v == activity.furnitureView) {
			Intent intent = new Intent(activity, Juactivity.class);
			activity.startActivity(intent);

		} else if (v == activity.innerPowerCalcView) {
			Intent intent = new Intent(activity, Zxnews.class);
			activity.startActivity(intent);

		} else if (v == activity.fabaoCalcView) {
			Intent intent = new Intent(activity, Fbform.class);
			activity.startActivity(intent);

		} else if (v == activity.mountCompareView) {
			Intent intent = new Intent(activity, Zqcz.class);
			activity.startActivity(intent);

		} else if (v == activity.mapView) {
			Intent intent = new Intent(activity, MpActivity.class);
			activity.startActivity(intent);

		} else if (v == activity.storeView) {
			Intent intent = new Intent(activity, BskActivity.class);
			intent.putExtra("form", "bsk");
			activity.startActivity(intent);

		} else if (v == activity.jiqiSkillView) {
			Intent intent = new Intent(activity, BskActivity.class);
			intent.putExtra("form", "jqd");
			activity.startActivity(intent);

		} else if (v == activity.spiritView) {
			Intent intent = new Intent(activity, QngActivity.class);
			activity.startActivity(intent);

		} else if (v == activity.zoneView) {
			AppUtils.openUrl(activity, AppUtils.baseUrl + "/xyqbox/zhuanqu.php");

		} else if (v == activity.gemView) {
			Intent intent = new Intent(activity, BshiActivity.class);
			activity.startActivity(intent);

		} else if (v == activity.unlockView) {
			Intent intent = new Intent(activity, KF.class);
			activity.startActivity(intent);

		} else if (v == (TextView) activity.findViewById(R.id.gjshenqi)) {
			Intent intent = new Intent(activity, Sqrw.class);
			activity.startActivity(intent);

		} else if (v == (TextView) activity.findViewById(R.id.gjqjbm)) {
			Intent intent = new Intent(activity, PsActivity.class);
			activity.startActivity(intent);

		} else if (v == (TextView) activity.findViewById(R.id.gjlssx)) {
			Intent intent = new Intent(activity, LssxActivity.class);
			activity.startActivity(intent);

		} else if (v == (TextView) activity.findViewById(R.id.gjqijinbaimai)) {
			Intent intent = new Intent(activity, JmActivity.class);
			activity.startActivity(intent);

		} else if (v == (TextView) activity.findViewById(R.id.gjzfjs)) {
			Intent intent = new Intent(activity, ZfActivity.class);
			activity.startActivity(intent);

		}

	}
}
