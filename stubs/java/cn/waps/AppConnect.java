/*
 * Stand-in for the ad/points SDK (cn.waps), which is not available as a library here.
 * Only the members the app calls. Nothing is paid: the balance is 0 and spending fails unless a
 * test's own call sets a balance (setBalance); the offer wall lists no offers and awards nothing.
 */
package cn.waps;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AppConnect {

	private static AppConnect instance;

	private static int balance = 0;

	private AppListener offersCloseListener;

	private AppConnect() {
	}

	public static synchronized AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	/** For tests only: the balance the next getPoints/spendPoints see. */
	public static void setBalance(int points) {
		balance = points;
	}

	public void initAdInfo() {
	}

	public void close() {
	}

	public void getPoints(UpdatePointsListener listener) {
		listener.getUpdatePoints("积分", balance);
	}

	public void spendPoints(int amount, UpdatePointsListener listener) {
		if (amount <= 0 || amount > balance) {
			listener.getUpdatePointsFailed("积分不足");
			return;
		}
		balance -= amount;
		listener.getUpdatePoints("积分", balance);
	}

	public void setOffersCloseListener(AppListener listener) {
		offersCloseListener = listener;
	}

	/** The offer wall: no offers here; closing it tells the close listener. */
	public void showAppOffers(Context context) {
		new AlertDialog.Builder(context).setTitle("积分墙").setMessage("暂无可做的任务")
				.setPositiveButton("关闭", null)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					public void onDismiss(DialogInterface dialog) {
						if (offersCloseListener != null) {
							offersCloseListener.onOffersClose();
						}
					}
				}).show();
	}
}
