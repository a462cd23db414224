/*
 * Handles the forum screen's toolbar buttons by comparing the clicked view with Bbsweb's button
 * fields. Night mode toggles a stored preference and reloads the page. The original-page and exit
 * buttons ask for confirmation first. Refresh reloads pageUrl, and previous steps back one listing
 * page or offers to leave on the first page. A view that matches none of these buttons does
 * nothing.
 */
package com.app.points;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ForumNavClickListener
implements View.OnClickListener {
    final Bbsweb bbsweb;

    ForumNavClickListener(Bbsweb bbsweb) {
        this.bbsweb = bbsweb;
    }

    @Override
    public void onClick(View view) {
        // Scans pageUrl for every page=N and keeps the last match, or null when there is none.
        // This runs for every button, though only the previous button uses the result.
        Matcher matcher = Pattern.compile("page=([0-9]+)").matcher(this.bbsweb.pageUrl);
        String pageParam = null;
        while (matcher.find()) {
            if ("".equals(matcher.group())) continue;
            pageParam = null;
            try {
                pageParam = matcher.group();
            }
            catch (Exception exception) {}
        }
        if (view == this.bbsweb.nightButton) {
            // An unset preference reads as an empty string, so night mode counts as off and the
            // first tap turns it on. Each branch also swaps the icon and reloads the page.
            if (this.bbsweb.getSharedPreferences("SETyejianmoshi", Context.MODE_PRIVATE).getString("yejianmoshizhi", "").equals("yes")) {
                AppUtils.saveNightMode(this.bbsweb, "no");
                this.bbsweb.nightButton.setImageDrawable(this.bbsweb.getResources().getDrawable(R.drawable.yueliang));
                Toast.makeText(this.bbsweb, "\u591c\u95f4\u6a21\u5f0f\u5df2\u7ecf\u5173\u95ed", Toast.LENGTH_LONG).show();
                this.bbsweb.reloadPage();
                return;
            }
            AppUtils.saveNightMode(this.bbsweb, "yes");
            this.bbsweb.nightButton.setImageDrawable(this.bbsweb.getResources().getDrawable(R.drawable.sun));
            Toast.makeText(this.bbsweb, "\u591c\u95f4\u6a21\u5f0f\u5df2\u7ecf\u5f00\u542f", Toast.LENGTH_LONG).show();
            this.bbsweb.reloadPage();
            return;
        }
        if (view == this.bbsweb.originalButton) {
            // Nothing is opened until the positive button is tapped; the negative button has no
            // listener and only closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.bbsweb);
            builder.setTitle("\u539f\u7f51\u9875");
            builder.setMessage("\u662f\u5426\u8c03\u7528\u9ed8\u8ba4\u6d4f\u89c8\u5668\u8bbf\u95ee\u539f\u7f51\u9875");
            builder.setPositiveButton("\u786e\u5b9a", new OpenUrlDialogListener(this));
            builder.setNegativeButton("\u53d6\u6d88", null);
            builder.create().show();
            return;
        }
        if (view == this.bbsweb.refreshButton) {
            // A pageUrl that holds only whitespace is skipped.
            if (this.bbsweb.pageUrl == null || !this.bbsweb.pageUrl.trim().equals("")) {
                this.bbsweb.loadUrl(this.bbsweb.pageUrl);
            }
            return;
        }
        if (view == this.bbsweb.prevButton) {
            // Example: a pageUrl ending in page=3 gives pageParam page=3 and prevPage 2, which is
            // loaded on the fixed listing URL. A null, blank or page=1 value shows the leave
            // dialog instead.
            if (pageParam != null && !pageParam.trim().equals("page=1") && !pageParam.trim().equals("")) {
                int prevPage = Integer.parseInt(pageParam.replace("page=", "").trim()) - 1;
                this.bbsweb.loadUrl("http://xyq.netease.com/forumdisplay.php?fid=12&page=" + prevPage);
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.bbsweb);
            builder.setTitle("\u786e\u5b9a\u79bb\u5f00\u8bba\u575b");
            builder.setMessage("\u5f53\u524d\u5df2\u7ecf\u662f\u7b2c\u4e00\u9875\uff0c\u662f\u5426\u9000\u51fa\u8bba\u575b\uff1f");
            builder.setPositiveButton("\u786e\u5b9a", new ExitDialogListener(this));
            builder.setNegativeButton("\u53d6\u6d88", null);
            builder.create().show();
            return;
        }
        if (view != this.bbsweb.exitButton) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.bbsweb);
        builder.setTitle("\u786e\u5b9a\u79bb\u5f00\u8bba\u575b");
        builder.setMessage("\u60a8\u5373\u5c06\u79bb\u5f00\u8bba\u575b\uff0c\u786e\u5b9a\u5417\uff1f");
        builder.setPositiveButton("\u786e\u5b9a", new ForumExitListener(this));
        builder.setNegativeButton("\u53d6\u6d88", null);
        builder.create().show();
    }
}
