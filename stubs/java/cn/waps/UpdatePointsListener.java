/*
 * Stand-in for the ad/points SDK (cn.waps): receives the points balance or a failure.
 */
package cn.waps;

public interface UpdatePointsListener {

	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
