/*
 * Called by RTPullListView when a pull is released past its threshold.
 */
package telvoza;

//回调接口，用户自己来写刷新处理的事务逻辑
public interface RefreshListener {
	public void onRefresh();
}
