/*
 * ListView with a pull-to-refresh header at position 0. The header is measured once and hidden
 * with a top padding of minus its height. onTouchEvent follows a downward drag that starts with
 * the header row visible: the state moves from normal to pull, then to release past the threshold.
 * Letting go in release sets the refreshing state and calls RefreshListener.onRefresh. The caller
 * must then call finishRefreshing to hide the header again. startRefreshing shows the spinner
 * without calling the listener, and no touch is handled until setOnRefreshListener has been
 * called.
 */
package telvoza;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.points.R;

import java.util.Date;

public class RTPullListView extends ListView implements OnScrollListener {
	
	private LayoutInflater inflater;
	
	/** 保存header中的控件*/
	private LinearLayout headerView;
	private ImageView arrowImageView;
	private TextView tipsTextView;
	private TextView lastUpdatedTextView;
	private ProgressBar progressBar;
	
	/** 回调接口*/
	private RefreshListener refreshListener;
	
	/** 用于保证touchStartY的值在一个完整的touch事件中只被记录一次*/
	private boolean isTouchActive;
	/**
	 * Y position where the current drag began; every offset and padding below is measured from it.
	 */
	private int touchStartY;
	/** 用于保证可以响应touch事件下拉刷新*/
	private boolean refreshEnabled;
	/** 用于控制允许自由滚动效果*/
	private boolean freeScroll;
	
	/**
	 * Rotates the arrow 0 to -180 degrees around its centre in 250 ms, and fillAfter keeps it
	 * flipped. The down animation reverses it in 200 ms.
	 */
	private RotateAnimation rotateUpAnimation;
	private RotateAnimation rotateDownAnimation;
	
	/** 刷新时，arrowImageView需要转向, 此变量用于使得arrowImageView的箭头方式正确*/
	private boolean needsFlipBack;
	
	/** 下拉刷新控件的高度*/
	private int headerHeight;

	/** 刚开始不处于刷新状态*/
	private static final int NORMAL_STATE = 3;
	/** 松开刷新状态*/
	private static final int RELEASE_STATE = 0;
	/** 下拉刷新状态*/
	private static final int PULL_STATE = 1;
	/** 正在刷新状态*/
	private static final int REFRESHING_STATE = 2;
	
	/** 当前刷新的状态*/
	private int refreshState;
	
	/** 列表的第一个子项的编号*/
	private int firstVisibleItem;
	/** 列表的最后一个子项的编号*/
	private int lastVisibleItem;
	/** 列表可见子项的数量*/
	private int visibleItemCount;
	
	public RTPullListView(Context context) {
		super(context);
		initView(context);
	}

	public RTPullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	//初始化下拉刷新所有组件
	private void initView(Context context) {
		inflater = LayoutInflater.from(context);
		// Inflated with a null parent, so the header has no layout params until measureHeader
		// supplies defaults.
		headerView = (LinearLayout)inflater.inflate(R.layout.pulllist_head, null);

        arrowImageView = (ImageView)headerView.findViewById(R.id.head_arrowImageView);
        progressBar = (ProgressBar)headerView.findViewById(R.id.head_progressBar);
        tipsTextView = (TextView)headerView.findViewById(R.id.head_tipsTextView);
        lastUpdatedTextView = (TextView)headerView.findViewById(R.id.head_lastUpdatedTextView);
        
        // The header is measured here, before any layout, so headerHeight is known for the hiding
        // padding.
        measureHeader(headerView);
        headerHeight = headerView.getMeasuredHeight();
        
        // A top padding of minus the height pushes the header out of view; with a height of 60 px
        // the padding is -60.
        headerView.setPadding(0, -1 * headerHeight, 0, 0);
        headerView.invalidate();
        
        // Passing false makes the header row not selectable; it still takes list position 0.
        addHeaderView(headerView, null, false);
		// The list listens to its own scrolling so firstVisibleItem stays current for
		// onTouchEvent.
		setOnScrollListener(this);
		
		rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, 
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateUpAnimation.setInterpolator(new LinearInterpolator());
        rotateUpAnimation.setDuration(250);
        rotateUpAnimation.setFillAfter(true);
        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f, 
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateDownAnimation.setInterpolator(new LinearInterpolator());
        rotateDownAnimation.setDuration(200);
        rotateDownAnimation.setFillAfter(true);
        
        refreshState = NORMAL_STATE;
        // Pull handling stays off until setOnRefreshListener is called.
        refreshEnabled = false;
        // Starts true; a drag pushed back above its start sets it false, and the next ACTION_DOWN
        // with the header visible sets it true again.
        freeScroll = true;
	}
	
	//计算header的大小
	private void measureHeader(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        // Header views inflated without a parent have no params, so full width and content height
        // are assumed.
        if (p == null) {
            p = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
                0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // A positive height in the params is measured exactly; otherwise the spec is UNSPECIFIED,
        // so the header takes its content height.
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }
	
    // 当前状态改变时候调用，变化header的显示内容
	private void updateHeaderState() {
		// Only updates the header views; every caller sets refreshState first.
		switch(refreshState) {
		// 松开刷新状态
		case RELEASE_STATE:
			arrowImageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            tipsTextView.setVisibility(View.VISIBLE);
            lastUpdatedTextView.setVisibility(View.VISIBLE);
            arrowImageView.clearAnimation();
            arrowImageView.startAnimation(rotateUpAnimation);
            tipsTextView.setText(getResources().getString(R.string.release_to_refresh));
            Log.v("RTPullListView", "当前状态，松开刷新");
			break;
		// 下拉刷新状态
		case PULL_STATE:
			progressBar.setVisibility(View.GONE);
            tipsTextView.setVisibility(View.VISIBLE);
            lastUpdatedTextView.setVisibility(View.VISIBLE);
            arrowImageView.clearAnimation();
            arrowImageView.setVisibility(View.VISIBLE);
            // 是由RELEASE_STATE状态转变来的
            if (needsFlipBack) {
            	needsFlipBack = false;
                arrowImageView.clearAnimation();
                arrowImageView.startAnimation(rotateDownAnimation);
                tipsTextView.setText(getResources().getString(R.string.pull_to_refresh));
            } else {
            	tipsTextView.setText(getResources().getString(R.string.pull_to_refresh));
            }
            Log.v("RTPullListView", "当前状态，下拉刷新");
			break;
		// 正在刷新状态
		case REFRESHING_STATE:
			// Zero padding shows the whole header while data loads.
			headerView.setPadding(0, 0, 0, 0);
			progressBar.setVisibility(View.VISIBLE);
            arrowImageView.clearAnimation();
            arrowImageView.setVisibility(View.GONE);
            tipsTextView.setText(getResources().getString(R.string.refreshing));
            lastUpdatedTextView.setVisibility(View.VISIBLE);
            Log.v("RTPullListView", "当前状态,正在刷新...");
			break;
		//普通状态，即不进行任何操作
		case NORMAL_STATE:
			//ListView中用该函数进行下拉头部隐藏
			headerView.setPadding(0, -1 * headerHeight, 0, 0);			
			// Together with the padding line above, this hides the header and resets the arrow
			// image.
			progressBar.setVisibility(View.GONE);
			arrowImageView.clearAnimation();
			arrowImageView.setImageResource(R.drawable.pulltorefresh);
            tipsTextView.setText(getResources().getString(R.string.pull_to_refresh));
            lastUpdatedTextView.setVisibility(View.VISIBLE);
            Log.v("RTPullListView", "当前状态，done");
			break;
		}
	}
	
	//执行下拉刷新，调用之前用户定义的接口
	private void notifyRefreshListener() {
		// The null check lets touch handling run even if setOnRefreshListener was given null.
		if (refreshListener!=null) {
			refreshListener.onRefresh();
		}
	}
	
	/** 
	 * 表示从调用该函数开始,显示正在刷新
	 */
	public void startRefreshing() {
		// Sets the state directly and does not call the listener, so callers that start a refresh
		// in code also load the data themselves.
		refreshState = REFRESHING_STATE;
		headerView.setPadding(0, 0, 0, 0);
		progressBar.setVisibility(View.VISIBLE);
        arrowImageView.clearAnimation();
        arrowImageView.setVisibility(View.GONE);
        tipsTextView.setText(getResources().getString(R.string.refreshing));
        lastUpdatedTextView.setVisibility(View.VISIBLE);
	}
	
	/**
	 *  表示刷新读数据的工作完成,隐藏下拉头部
	 */
	public void finishRefreshing() {
		// NORMAL lets updateHeaderState hide the header. The timestamp uses Date.toLocaleString,
		// so its format follows the device locale.
		refreshState = NORMAL_STATE;
		lastUpdatedTextView.setText(getResources().getString(R.string.updating) + new Date().toLocaleString());
		updateHeaderState();
		// Redraws the visible rows so data changed during the refresh shows before the list
		// returns to the top.
		invalidateViews();
		//刷新完毕回到下拉界面顶部
		setSelection(0);
	}
	
	/**
	 * 当scroll状态改变时调用
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	/**
	 * 滚动事件
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;
		// With firstVisibleItem 3 and visibleItemCount 5, the last visible position is 7.
		this.lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
		this.visibleItemCount = visibleItemCount;
		// After a pull was pushed back above its start, freeScroll is false, and as soon as row 1
		// is first the list snaps back to position 0.
		if (this.firstVisibleItem == 1 && !freeScroll) {
			//滚动定位至下拉头部控件隐藏
			setSelection(0);
		}
	}
	
	/**
	 * 触摸事件
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		//若不支持下拉刷新，则不进行任何处理
		if (!refreshEnabled) {
			// Without a listener this is a plain ListView.
			return super.onTouchEvent(ev);
		}
		switch (ev.getAction()) {
		// 一个touch事件down过程
		case MotionEvent.ACTION_DOWN:
			// The start point is recorded only when the header row is the first visible position,
			// and only once per gesture.
			if (firstVisibleItem == 0 && !isTouchActive) {
				//下拉刷新激活
				isTouchActive = true;
				freeScroll = true;
				touchStartY = (int)ev.getY();
				Log.v("RTPullListView", "在down时候记录当前位置‘");
			}
			break;
		// 离开屏幕的动作
		case MotionEvent.ACTION_UP:
			//下拉刷新状态转为完毕状态
			if (refreshState == PULL_STATE) {
				refreshState = NORMAL_STATE;
				updateHeaderState();
				Log.v("RTPullListView", "由下拉刷新状态，到done状态");
			}
			//松开刷新状态转为正在刷新状态
			if(refreshState == RELEASE_STATE) {
				refreshState = REFRESHING_STATE;
				updateHeaderState();
				notifyRefreshListener();
				Log.v("RTPullListView", "由松开刷新状态，到done状态");
			}
			// Cleared so that the next gesture records its own start point.
			isTouchActive = false;
			needsFlipBack = false;
			break;
		// touch事件 move过程
		case MotionEvent.ACTION_MOVE:
			int curY = (int)ev.getY();
			int offset = 0;
			
			//用于保证touchStartY的值在一个完整的touch事件中只被记录一次
			if (!isTouchActive && firstVisibleItem == 0) {
				Log.v("RTPullListView", "在move时候记录下位置");
				isTouchActive = true;
				touchStartY = curY;
			}
			// While refreshing, drags are passed straight to the ListView and the header stays as
			// it is.
			if (refreshState != REFRESHING_STATE && isTouchActive && refreshState != 4) 
			{
				//松开刷新状态
				if (refreshState == RELEASE_STATE) {
					setSelection(0);
					// Only a third of the finger travel counts, so a 180 px drag gives an offset
					// of 60.
					offset = (curY - touchStartY)/3; //设置为松开刷新时候，滑动距离只有直接滑动的距离的1/3
					// 往上推了，推到屏幕足够掩盖head的程度，但是还没有推到全掩盖的地步
					if (offset < headerHeight && curY - touchStartY > 0) {
						refreshState = PULL_STATE;
						updateHeaderState();
						Log.v("RTPullListView", "由松开刷新状态转变到下拉刷新状态");
					} 
					//一下子推到顶了
					else if (curY - touchStartY <= 0) {
						refreshState = NORMAL_STATE;
						updateHeaderState();
						Log.v("RTPullListView", "由松开刷新状态转变到done状态");
					}
				} 
				//下拉刷新状态
				if (refreshState == PULL_STATE) {
					setSelection(0);
					offset = (curY - touchStartY)/3;
					// With a 60 px header, the release state is reached once the finger has
					// travelled 180 px.
					if (offset >= headerHeight) {
						refreshState = RELEASE_STATE;
						needsFlipBack = true;
						updateHeaderState();
						Log.v("RTPullListView", "由done或者下拉刷新状态转变到松开刷新");
					} else if (curY - touchStartY <= 0) {
						refreshState = NORMAL_STATE;
						updateHeaderState();
						// Turning off free scrolling lets onScroll snap the list back to the
						// header position.
						freeScroll = false;
						Log.v("RTPullListView", "由DOne或者下拉刷新状态转变到done状态");
					}
				}
				//当前是普通状态
				if (refreshState == NORMAL_STATE) {
					// Any downward movement from the start point begins a pull.
					if (curY - touchStartY > 0) {
						refreshState = PULL_STATE;
						updateHeaderState();
					}
				}
				if (refreshState == PULL_STATE) {
					// The header slides in by a third of the drag: with a 60 px header, a 90 px
					// drag gives a padding of -30, so half of it shows.
					headerView.setPadding(0, -1 * headerHeight + (curY - touchStartY)/3, 0, 0);
				}
				if (refreshState == RELEASE_STATE) {
					// The same formula as the pull state; past the threshold it turns positive, so
					// a 240 px drag adds 20 px above the header.
					headerView.setPadding(0, (curY - touchStartY)/3 - headerHeight, 0, 0);
				}				
			}
			break;
		}
		// Every event still reaches ListView, so normal scrolling goes on during a pull.
		return super.onTouchEvent(ev);
	}
	
	/**
	 * 设置adapter，同时更新最后刷新时间的提示
	 */
	public void setAdapter(BaseAdapter adapter) {
		// This overloads rather than overrides setAdapter(ListAdapter), so only calls whose
		// argument is statically a BaseAdapter reach it and update the timestamp.
		lastUpdatedTextView.setText(getResources().getString(R.string.updating) + new Date().toLocaleString());
		super.setAdapter(adapter);
	}
	
	//设置刷新事件之前定义的接口
	public void setOnRefreshListener(RefreshListener refreshListener) {
		this.refreshListener = refreshListener;
		// Pull handling is enabled by this call alone, whatever listener is passed.
		refreshEnabled = true;
	}
}
