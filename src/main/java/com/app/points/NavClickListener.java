/*
 * Routes taps on the navigation screen to other screens. Each tap is checked against the
 * activity's view fields in order, and the first match wins. Most matches start an activity with a
 * bare intent. Two start the same activity with different "form" extras, one opens a web page
 * instead, and the last five look up their views by id when the tap happens. A tap on a view that
 * matches nothing does nothing.
 */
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
		// The check uses == on view references, so it matches only the exact view objects held in
		// NormalActivity's fields, not equal-looking views.
		if (v == activity.jianyan) {
			// Each branch builds a new explicit intent with this activity as context, so the
			// target screen opens on top of the navigation screen.
			Intent intent = new Intent(activity, Jyform.class);
			activity.startActivity(intent);

		} else if (v == activity.xiulian) {
			Intent intent = new Intent(activity, Xinwen.class);
			activity.startActivity(intent);

		} else if (v == activity.jingmai) {
			Intent intent = new Intent(activity, MainActivity.class);
			activity.startActivity(intent);

		} else if (v == activity.mengpai) {
			Intent intent = new Intent(activity, Menpai.class);
			activity.startActivity(intent);
		} else if (v == activity.juqing) {
			Intent intent = new Intent(activity, Juqing.class);
			activity.startActivity(intent);
		} else if (v == activity.fuben) {
			Intent intent = new Intent(activity, Fben.class);
			activity.startActivity(intent);
		} else if (v == activity.fushi) {
			Intent intent = new Intent(activity, Fsactivity.class);
			activity.startActivity(intent);
		} else if (v == activity.bhjn) {
			Intent intent = new Intent(activity, Bpjineng.class);
			activity.startActivity(intent);

		} else if (v == activity.xlxg) {
			Intent intent = new Intent(activity, Xiulianxiaoguo.class);
			activity.startActivity(intent);
		} else if (v == activity.sxd) {
			Intent intent = new Intent(activity, Renwusxd.class);
			activity.startActivity(intent);

		} else if (v == activity.zfk) {
			Intent intent = new Intent(activity, Fbjs.class);
			activity.startActivity(intent);

		} else if (v == activity.kj) {
			Intent intent = new Intent(activity, Keju.class);
			activity.startActivity(intent);

		} else if (v == activity.cjj) {
			Intent intent = new Intent(activity, BoyActivity.class);
			activity.startActivity(intent);

		} else if (v == activity.fscdd) {
			Intent intent = new Intent(activity, Bzhsjn.class);
			activity.startActivity(intent);

		} else if (v == activity.fbmd) {
			Intent intent = new Intent(activity, Dzo.class);
			activity.startActivity(intent);

		} else if (v == activity.jieyishu) {
			Intent intent = new Intent(activity, Zhsjineng.class);
			activity.startActivity(intent);

		} else if (v == activity.jyy) {
			Intent intent = new Intent(activity, TJActivity.class);
			activity.startActivity(intent);

		} else if (v == activity.qn) {
			Intent intent = new Intent(activity, Zsx.class);
			activity.startActivity(intent);

		} else if (v == activity.mian) {
			Intent intent = new Intent(activity, Juactivity.class);
			activity.startActivity(intent);

		} else if (v == activity.fggc) {
			Intent intent = new Intent(activity, Zxnews.class);
			activity.startActivity(intent);

		} else if (v == activity.lsh) {
			Intent intent = new Intent(activity, Fbform.class);
			activity.startActivity(intent);

		} else if (v == activity.ai) {
			Intent intent = new Intent(activity, Zqcz.class);
			activity.startActivity(intent);

		} else if (v == activity.jzd) {
			Intent intent = new Intent(activity, MpActivity.class);
			activity.startActivity(intent);

		} else if (v == activity.zfs) {
			Intent intent = new Intent(activity, BskActivity.class);
			// zfs and jqjn both open BskActivity. Only this "form" extra, "bsk" or "jqd", tells
			// the target which content to show.
			intent.putExtra("form", "bsk");
			activity.startActivity(intent);

		} else if (v == activity.jqjn) {
			Intent intent = new Intent(activity, BskActivity.class);
			intent.putExtra("form", "jqd");
			activity.startActivity(intent);

		} else if (v == activity.xgmp) {
			Intent intent = new Intent(activity, QngActivity.class);
			activity.startActivity(intent);

		} else if (v == activity.ghm) {
			// Opens a page under AppUtils.baseUrl through AppUtils.openUrl instead of starting one
			// of the app's activities.
			AppUtils.openUrl(activity, AppUtils.baseUrl + "/xyqbox/zhuanqu.php");

		} else if (v == activity.wzlc) {
			Intent intent = new Intent(activity, BshiActivity.class);
			activity.startActivity(intent);

		} else if (v == activity.qf) {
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
