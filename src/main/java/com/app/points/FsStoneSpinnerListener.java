/*
 * Changes the page in the Fsactivity web view to match the label chosen in its spinner. The label
 * is read from the activity's adapter by position and compared against a fixed chain of seventeen
 * labels. The matching page under the fs asset folder is then loaded, with that folder as the base
 * URL.
 */
package com.app.points;

import android.view.View;
import android.widget.AdapterView;

class FsStoneSpinnerListener implements AdapterView.OnItemSelectedListener {
	final Fsactivity form;
	FsStoneSpinnerListener(Fsactivity f){
		super();
		form=f;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		// The label comes from form.adapter at the selected position. Its items must be Strings,
		// or this cast throws ClassCastException.
		String selection=(String) form.adapter.getItem(pos); 
		// Setting the spinner visible on every callback keeps it shown, whatever its visibility
		// was before.
		parent.setVisibility(View.VISIBLE);
		// Matching uses equals, so a label changed in the adapter but not here loads nothing and
		// leaves the current page in place.
		if(selection.equals("请选择符石类别")) AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/0.dl", form.webView);
		else if (selection.equals("特殊符石组合"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fs1.dl", form.webView);
		else if (selection.equals("大唐官府"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fsdt.dl", form.webView);
		else if (selection.equals("方寸山"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fsfc.dl", form.webView);
		else if (selection.equals("化生寺"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fshs.dl", form.webView);
		else if (selection.equals("女儿村"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fsnr.dl", form.webView);
		else if (selection.equals("天宫"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fstg.dl", form.webView);
		else if (selection.equals("龙宫"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fslg.dl", form.webView);
		else if (selection.equals("五庄观"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fswz.dl", form.webView);
		else if (selection.equals("普陀山"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fspt.dl", form.webView);
		else if (selection.equals("阴曹地府"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fsdf.dl", form.webView);
		else if (selection.equals("魔王寨"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fsmw.dl", form.webView);
		else if (selection.equals("狮驼岭"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fsst.dl", form.webView);
		else if (selection.equals("盘丝洞"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fsps.dl", form.webView);
		else if (selection.equals("神木林"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fssml.dl", form.webView);
		else if (selection.equals("凌波城"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fslbc.dl", form.webView);
		else if (selection.equals("无底洞"))
			AppUtils.loadHtmlContent(form, "file:///android_asset/" + "fs" + "/", "fs/fwdd.dl", form.webView);
		
	}
	
	@Override
	public void onNothingSelected(AdapterView parent) {
		// With no selection the page stays as it is; only the spinner is made visible.
		parent.setVisibility(View.VISIBLE);
	}
}
