package com.app.points;

import android.view.View;
import android.widget.AdapterView;

class DazaoItemSelectListener implements AdapterView.OnItemSelectedListener {

    final Dzo dazao;
                                  DazaoItemSelectListener(Dzo dazao){
                                    this.dazao=dazao;
                                  }

	
    @Override
	public void onItemSelected(AdapterView<?> parent,
		View view,
		int index,
		long id)
	{
		// The adapter's items must be Strings for this cast to succeed.
		String label = (String) dazao.spinnerAdapter.getItem(index);
		parent.setVisibility(View.VISIBLE);
		// The placeholder label loads the index page. Any label not listed below leaves the
		// WebView unchanged.
		if (label.equals("请选择部位")) {
			AppUtils.loadHtmlContent(dazao, "file:///android_asset/dazao/", "dazao/index.dl", dazao.webView);
		}else if (label.equals("武器")) {
			AppUtils.loadHtmlContent(dazao, "file:///android_asset/dazao/", "dazao/wuqi.dl", dazao.webView);
		}else if (label.equals("项链")) {
			AppUtils.loadHtmlContent(dazao, "file:///android_asset/dazao/", "dazao/xianglian.dl", dazao.webView);
		}else if (label.equals("衣服")) {
			AppUtils.loadHtmlContent(dazao, "file:///android_asset/dazao/", "dazao/yifu.dl", dazao.webView);
		}else if (label.equals("腰带")) {
			AppUtils.loadHtmlContent(dazao, "file:///android_asset/dazao/", "dazao/yaodai.dl", dazao.webView);
		}else if (label.equals("鞋子")) {
			AppUtils.loadHtmlContent(dazao, "file:///android_asset/dazao/", "dazao/xiezi.dl", dazao.webView);
		}else if (label.equals("头盔")) {
			AppUtils.loadHtmlContent(dazao, "file:///android_asset/dazao/", "dazao/toukui.dl", dazao.webView);
		}
	}//end f onItemSelected(AdapterView,View,int,long)

	/**
	 * Nothing is loaded when the selection is cleared; only the spinner's visibility is reset.
	 */
	public void onNothingSelected(AdapterView<?> parent) {
		parent.setVisibility(View.VISIBLE);
	}// end of onNothingSelected
}
