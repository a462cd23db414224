/*
 * Reads host.deviceInfo as the raw server reply and ignores error replies. A new notice is shown
 * either as a dialog whose positive button is AddQqGroupListener or through
 * AppUtils.showConfirmDialog, and is then stored in host.noticeStore.
 */
package com.app.points;

import android.app.AlertDialog;
import android.text.Html;
import android.util.Log;

/**
 * Shows the server announcement when it differs from the stored one.
 */
class AnnouncementTask implements Runnable {
	AnnouncementTask(DoubleTabHost host) {
		this.host = host;
	}

	final DoubleTabHost host;
	@Override
	public void run() {
		int dbFailIndex=host.deviceInfo.indexOf("数据库连接失败");
		int codeIndex=host.deviceInfo.indexOf("返回码");
		// Skipped replies are exactly "0", exactly the network-fault text, or any text that
		// contains the database-failure marker or the return-code marker.
		if (host.deviceInfo.equals("0")||host.deviceInfo.equals("网络连接故障")||dbFailIndex>-1||codeIndex>-1) {
			
		}else{
			String notice=Html.fromHtml(host.deviceInfo).toString();
			// The notice is compared case-insensitively, after HTML stripping, with the stored
			// message. An empty notice is also skipped.
			if (!(notice.equalsIgnoreCase(host.noticeStore.getMessage())||
			notice.equalsIgnoreCase(""))) {
					if (notice.indexOf("QQ群")>-1) {
						AlertDialog.Builder builder = new AlertDialog.Builder(host);
						builder.setIcon(R.drawable.gantan);
						builder.setTitle("系统消息");
						builder.setMessage(notice);
						builder.setPositiveButton("添加Q群",new AddQqGroupListener(this));
						builder.setNegativeButton("取消",null);
						builder.create().show();
					}else{
						AppUtils.showConfirmDialog(host,0, "系统公告", notice, null);
					}
					// Saved after either dialog is shown, so the next run compares its reply
					// against this text.
					host.noticeStore.saveMessage(notice);
					Log.i("dddds", notice.length() + "     " + host.noticeStore.getMessage().length());
					Log.i("dww", notice + "\n" + host.noticeStore.getMessage());
				}
		}	
	}
}
