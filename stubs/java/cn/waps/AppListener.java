/*
 * Stand-in for the ad/points SDK (cn.waps): listener told when the offer wall closes.
 */
package cn.waps;

public abstract class AppListener {

	public void onOffersClose() {
	}
}
