/*
 * Loads an HTML asset page into the Fbform web view for each spinner choice, and keeps the spinner
 * visible.
 */
package com.app.points;

import android.view.View;
import android.widget.AdapterView;

class FbLevelSpinnerListener implements AdapterView.OnItemSelectedListener {
	final Fbform form;
	FbLevelSpinnerListener(Fbform f){
		super();
		form=f;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
							   long id) {
		// The adapter must hold Strings, or this cast throws.
		String selection=(String) form.adapter.getItem(pos); 
		parent.setVisibility(View.VISIBLE);
		// Labels are matched exactly. Each one loads a page under fbcq with the fbcq asset folder
		// as its base URL, and an unmatched label leaves the web view unchanged.
		if (selection.equals("请选择法宝等级"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fbcq" + "/", "fbcq/index.dl", form.webView);
		else if (selection.equals("一级法宝"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fbcq" + "/", "fbcq/ptfb.dl", form.webView);
		else if (selection.equals("二级法宝"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fbcq" + "/", "fbcq/gjfb.dl", form.webView);
		else if (selection.equals("三级法宝"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fbcq" + "/", "fbcq/tjfb.dl", form.webView);
		else if (selection.equals("四级和新门派法宝"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fbcq" + "/", "fbcq/sjfb.dl", form.webView);
		

	}
	
	@Override
	public void onNothingSelected(AdapterView parent) {
		parent.setVisibility(View.VISIBLE);
	}
}
