/*
 * Maps each spinner label to one HTML asset under juqing and loads it into Juqing's webView
 * through AppUtils.loadHtmlContent, always with the juqing asset folder as the base URL. Matching
 * uses exact string equality in a chain of early returns. Each label therefore leads to at most
 * one load, and a label that is not listed leaves the current page as it is.
 */
package com.app.points;

import android.view.View;
import android.widget.AdapterView;

class JuqingItemSelectedListener
implements AdapterView.OnItemSelectedListener {
    final Juqing juqing;

    JuqingItemSelectedListener(Juqing juqing) {
        this.juqing = juqing;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter item is cast to String, so the adapter must hold strings, and the item is
        // compared below exactly as it stands, with no trimming.
        String item = (String)this.juqing.adapter.getItem(position);
        // The spinner is made visible on every selection, before any label is checked.
        adapterView.setVisibility(View.VISIBLE);
        if (item.equals("0-\u5546\u4eba\u7684\u9b3c\u9b42")) {
            // The base URL is the same on every branch; only the asset path differs.
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/0.dl", this.juqing.webView);
            return;
        }
        // This label has no number prefix and loads shuoming.dl.
        if (item.equals("\u8bf7\u9009\u62e9\u5267\u60c5")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/shuoming.dl", this.juqing.webView);
            return;
        }
        // File names need not follow the label's number: this 0- label loads 1.dl, not 0.dl.
        if (item.equals("0-\u67af\u840e\u7684\u91d1\u83b2")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/1.dl", this.juqing.webView);
            return;
        }
        if (item.equals("25-\u7384\u5958\u7684\u8eab\u4e16")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/25.dl", this.juqing.webView);
            return;
        }
        // The two 55- labels share a number and are told apart by file suffix, 55-1.dl and
        // 55-2.dl.
        if (item.equals("55-\u5bfb\u627e\u56db\u7409\u7483")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/55-1.dl", this.juqing.webView);
            return;
        }
        if (item.equals("55-\u5927\u6218\u5fc3\u9b54")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/55-2.dl", this.juqing.webView);
            return;
        }
        if (item.equals("75-\u542b\u51a4\u7684\u5c0f\u767d\u9f99")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/75.dl", this.juqing.webView);
            return;
        }
        if (item.equals("85-\u516b\u6212\u609f\u7a7a")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/85.dl", this.juqing.webView);
            return;
        }
        if (item.equals("100-\u4e09\u6253\u767d\u9aa8\u7cbe")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/100.dl", this.juqing.webView);
            return;
        }
        if (item.equals("110-\u771f\u5047\u7f8e\u7334\u738b")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/110.dl", this.juqing.webView);
            return;
        }
        // The 120- labels spread over 120.dl, 120-1.dl, 120-2.dl and 120-3.dl, in a different
        // order from their branches here.
        if (item.equals("120-\u667a\u53d6\u82ad\u8549\u6247")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/120-1.dl", this.juqing.webView);
            return;
        }
        // The three 80- labels load 80-1.dl to 80-3.dl in branch order.
        if (item.equals("80-\u65e0\u540d\u9b3c\u57ce")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/80-1.dl", this.juqing.webView);
            return;
        }
        if (item.equals("80-\u5973\u5a32\u795e\u8ff9")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/80-2.dl", this.juqing.webView);
            return;
        }
        if (item.equals("80-\u95ee\u836f\u6731\u7d2b\u56fd")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/80-3.dl", this.juqing.webView);
            return;
        }
        // This 100- label loads 100-2.dl, while the earlier 100- label loads 100.dl.
        if (item.equals("100-\u5c0f\u897f\u5929")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/100-2.dl", this.juqing.webView);
            return;
        }
        // This 65- label loads 100-3.dl, so the number prefix does not pick the file; the second
        // 65- label, at the end, loads fsq.dl.
        if (item.equals("65-\u897f\u51c9\u5973\u56fd")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/100-3.dl", this.juqing.webView);
            return;
        }
        if (item.equals("135-\u98de\u5347\u5267\u60c5")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/135.dl", this.juqing.webView);
            return;
        }
        // This label has no leading number and loads 135-2.dl, alongside the 135- label's 135.dl.
        if (item.equals("\u98de\u5347-\u4e09\u624d\u65e0\u91cf")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/135-2.dl", this.juqing.webView);
            return;
        }
        if (item.equals("120-\u84ec\u83b1\u4ed9\u5c9b")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/120.dl", this.juqing.webView);
            return;
        }
        if (item.equals("120-\u58a8\u5bb6\u6751\u5267\u60c5")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/120-2.dl", this.juqing.webView);
            return;
        }
        if (item.equals("120-\u5b9d\u8c61\u56fd")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/120-3.dl", this.juqing.webView);
            return;
        }
        // The 130- labels use short named files, psl.dl, stl.dl and bqg.dl, instead of numbers.
        if (item.equals("130-\u76d8\u4e1d\u5cad")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/psl.dl", this.juqing.webView);
            return;
        }
        if (item.equals("130-\u72ee\u9a7c\u5cad")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/stl.dl", this.juqing.webView);
            return;
        }
        if (item.equals("130-\u6bd4\u4e18\u56fd")) {
            AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/bqg.dl", this.juqing.webView);
            return;
        }
        // The last branch. A new spinner entry needs its own exact-match branch.
        if (!item.equals("65-\u897f\u6881\u5973\u56fd\u00b7\u6d6e\u751f\u66f2")) return;
        AppUtils.loadHtmlContent(this.juqing, "file:///android_asset/juqing/", "juqing/fsq.dl", this.juqing.webView);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // With nothing selected, the spinner is still made visible, just as onItemSelected does
        // first.
        adapterView.setVisibility(View.VISIBLE);
    }
}
