/*
 * Spinner handler for the dungeon-guide screen. It looks up the selected label in fben.adapter and
 * maps it by exact text to a local asset page, which it loads into fben.webView. The placeholder
 * label maps to an instructions page.
 */
package com.app.points;

import android.view.View;
import android.widget.AdapterView;

class GuideItemSelectListener implements AdapterView.OnItemSelectedListener {

    final Fben fben;
                  GuideItemSelectListener(Fben fben){
                  this.fben=fben;
                }

	@Override
	public void onItemSelected(AdapterView<?> parent,
		View view,
		int index,
		long id)
	{
		// The cast requires the adapter to hold Strings; index comes straight from the spinner.
		String string = (String) fben.adapter.getItem(index);
		// Keeps the spinner visible on every selection, including labels that match no branch.
		parent.setVisibility(View.VISIBLE);
		// Comparison is exact and case-sensitive. A label with no branch leaves the WebView on its
		// current page.
		if (string.equals("上古秘宝副本攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/1.html");
		}else if (string.equals("请选择副本")) {
			fben.webView.loadUrl("file:///android_asset/juqing/shuoming.html");
		}else if (string.equals("前世今生副本攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/2.html");
		}else if (string.equals("泾河龙王副本攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/3.html");
		}else if (string.equals("天火之殇上副本攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/4.html");
		}else if (string.equals("泾河龙王2副本攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/5.html");
		}else if (string.equals("四门绝阵副本攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/6.html");
		}else if (string.equals("大闹天宫副本")) {
			fben.webView.loadUrl("file:///android_asset/fb/7.html");
		}else if (string.equals("乌鸡国副本攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/8.html");
		}else if (string.equals("四季副本攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/9.html");
		}else if (string.equals("前世今生2副本攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/10.html");
		}else if (string.equals("车迟斗法副本攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/11.html");
		}else if (string.equals("五庄观副本攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/12.html");
		}else if (string.equals("侠士副本水陆大会攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/13.html");
		}else if (string.equals("平顶山副本攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/14.html");
		}else if (string.equals("七绝山副本攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/15.html");
		}else if (string.equals("石猿授徒副本攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/16.html");
		}else if (string.equals("侠士副本黑风山")) {
			fben.webView.loadUrl("file:///android_asset/fb/17.html");
		}else if (string.equals("胡姬琵琶行副本攻略")) {
			fben.webView.loadUrl("file:///android_asset/fb/21.html");
		}else if (string.equals("通天河副本")) {
			fben.webView.loadUrl("file:///android_asset/fb/tth.html");
		}else if (string.equals("红孩儿副本")) {
			fben.webView.loadUrl("file:///android_asset/fb/hhe.html");
		}
	}//end f onItemSelected(AdapterView,View,int,long)

	/**
	 * Clearing the selection only keeps the spinner visible; the WebView keeps its page.
	 */
	public void onNothingSelected(AdapterView<?> parent) {
		parent.setVisibility(View.VISIBLE);
	}

}
