/*
 * Toolbox home page. onCreate sets the layout, stores this activity and two root views in static
 * fields, applies backgrounds chosen by AppUtils, initializes AppConnect ad info and gives most
 * navigation text views the single NavClickListener. newclick works as an accordion over four
 * second-level panels. The clicked header toggles its own panel with an enter or exit animation
 * and hides the other three, while the gongjurmyy id opens AppWall instead. Back presses go to
 * AppUtils.handleBackPress rather than the default behaviour.
 */
package com.app.points;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.AppWall;

import cn.waps.AppConnect;

/**
 * Covers the whole class, including the setBackgroundDrawable calls in onCreate.
 */
@SuppressWarnings("deprecation")
/**
 * 工具箱页面
 * 
 */
public class NormalActivity extends Activity {

	/** 主页导航 */
	TextView jianyan;
	TextView xiulian;
	TextView jingmai;
	TextView mengpai;
	TextView juqing;
	TextView fuben;
	TextView fushi;
	TextView bhjn;
	/** 修炼效果 */
	TextView xlxg;
	/** 属性点 */
	TextView sxd;
	/** BOY计算 */
	TextView cjj;
	/** 法宝计算 */
	TextView zfk;
	TextView fscdd;
	/** 打造 */
	TextView fbmd;
	/** 技能查询 */
	TextView jieyishu;
	TextView fggc;
	TextView kj;
	TextView jyy;
	TextView qn;
	TextView mian;
	TextView lsh;
	TextView ai;
	TextView jzd;
	TextView zfs;
	TextView jqjn;
	TextView xgmp;
	TextView ghm;
	TextView wzlc;
	TextView qf;

	/**
	 * Looked up in onCreate but given no listener there. Its id is the one newclick sends to
	 * AppWall.
	 */
	Button rmlk;

	// 二级菜单
	private LinearLayout zbkcx;
	/**
	 * These four panels are the ones newclick toggles. After any header click, at most one of them
	 * is visible.
	 */
	private LinearLayout xind;
	private LinearLayout yqplj;
	private LinearLayout ca;

	private TextView textView = null;
	EmptyHolder normalState = new EmptyHolder();
	private Handler handler = new Handler();
	private ProgressDialog dialog = null;

	/**
	 * Built with this activity during field initialization, before onCreate assigns any views, and
	 * shared by every navigation view.
	 */
	public View.OnClickListener click = new NavClickListener(this);

	/**
	 * 新的菜单点击事件
	 * 
	 * @param v
	 */
	public void newclick(View v) {
		// exitAnim goes with a panel closed by its own header and enterAnim with one being opened.
		// Panels hidden because another header was clicked get no animation.
		final Animation exitAnim = AnimationUtils.loadAnimation(this, R.anim.anim_exit);
		final Animation enterAnim = AnimationUtils.loadAnimation(this, R.anim.anim_enter);
		if (v.getId() == R.id.gongjurwxg) {
			// Toggle: tapping gongjurwxg once opens zbkcx, and a second tap closes it again.
			if (zbkcx.getVisibility() == View.VISIBLE) {
				zbkcx.setVisibility(View.GONE);
				zbkcx.setAnimation(exitAnim);
			} else {
				zbkcx.setVisibility(View.VISIBLE);
				zbkcx.setAnimation(enterAnim);
			}
			// The other three panels are hidden without animation, so zbkcx is the only one that
			// can stay open.
			xind.setVisibility(View.GONE);
			yqplj.setVisibility(View.GONE);
			ca.setVisibility(View.GONE);
		} else if (v.getId() == R.id.gongjusxmn) {
			zbkcx.setVisibility(View.GONE);
			if (xind.getVisibility() == View.VISIBLE) {
				xind.setVisibility(View.GONE);
				xind.setAnimation(exitAnim);
			} else {
				xind.setVisibility(View.VISIBLE);
				xind.setAnimation(enterAnim);
			}
			yqplj.setVisibility(View.GONE);
			ca.setVisibility(View.GONE);
		} else if (v.getId() == R.id.gongjufbgl) {
			zbkcx.setVisibility(View.GONE);
			xind.setVisibility(View.GONE);
			if (yqplj.getVisibility() == View.VISIBLE) {
				yqplj.setVisibility(View.GONE);
				yqplj.setAnimation(exitAnim);
			} else {
				yqplj.setVisibility(View.VISIBLE);
				yqplj.setAnimation(enterAnim);
			}
			ca.setVisibility(View.GONE);
		} else if (v.getId() == R.id.gongjucgrw) {
			zbkcx.setVisibility(View.GONE);
			xind.setVisibility(View.GONE);
			yqplj.setVisibility(View.GONE);
			if (ca.getVisibility() == View.VISIBLE) {
				ca.setVisibility(View.GONE);
				ca.setAnimation(exitAnim);
			} else {
				ca.setVisibility(View.VISIBLE);
				ca.setAnimation(enterAnim);
			}
		} else {
			// 积分墙菜单项
			if (v.getId() == R.id.gongjurmyy) {
				// 跳转
				startActivity(new Intent(this, AppWall.class));
				// Panel visibility is left untouched for this id, as it is for any id that matches
				// no branch.
				return;
			}
		}
		return;
	}

	/**
	 * 检测程序的关闭
	 */
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the activity closes only if handleBackPress closes
		// it.
		AppUtils.handleBackPress(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.normal);
		// These fields are public static and overwritten by each new instance. Until the first
		// onCreate they are null.
		myContext = this;
		zhuti = (LinearLayout) findViewById(R.id.normalzhuti);
		// AppUtils chooses the drawable resource ids for the root and top-bar backgrounds; this
		// code only resolves and applies them.
		zhuti.setBackgroundDrawable(getResources().getDrawable(AppUtils.getLogoDrawable(this)));
		dh = (RelativeLayout) findViewById(R.id.tap_zt_gj);
		dh.setBackgroundDrawable(getResources().getDrawable(AppUtils.getTopsDrawable(this)));
		jianyan = (TextView) findViewById(R.id.gjjianyan);
		xiulian = (TextView) findViewById(R.id.gjxiulian);
		jingmai = (TextView) findViewById(R.id.gjjingmai);
		mengpai = (TextView) findViewById(R.id.gjzhuanmenpai);
		juqing = (TextView) findViewById(R.id.gjjuqing);
		fuben = (TextView) findViewById(R.id.gjfuben);
		fushi = (TextView) findViewById(R.id.gjfushi);
		zbkcx = (LinearLayout) findViewById(R.id.gongjuderwxg);
		xind = (LinearLayout) findViewById(R.id.gongjudsxmn);
		yqplj = (LinearLayout) findViewById(R.id.gongjudfbgl);
		ca = (LinearLayout) findViewById(R.id.gongjudcgwf);

		// Ad info is initialized with this activity on every onCreate, before most listeners are
		// attached.
		AppConnect.getInstance(this).initAdInfo();
		bhjn = (TextView) findViewById(R.id.gjbangpaijineng);
		/** 修炼效果 */
		xlxg = (TextView) findViewById(R.id.gjxiulianxiaoguo);
		/** 属性点 */
		sxd = (TextView) findViewById(R.id.gjshuxingdian);
		/** 法宝计算 */
		zfk = (TextView) findViewById(R.id.gjfabaojisuan);
		/** BOY计算 */
		cjj = (TextView) findViewById(R.id.gjboyjisuan);
		/** ZHSJN */
		fscdd = (TextView) findViewById(R.id.gjzhsjn);
		// The order of the setOnClickListener calls does not matter here, since all of them share
		// the one click object.
		bhjn.setOnClickListener(click);
		/** 打造 */
		fbmd = (TextView) findViewById(R.id.gjdazao);
		/** 技能查询 */
		jieyishu = (TextView) findViewById(R.id.gjjinengchaxun);
		fggc = (TextView) findViewById(R.id.gjndjs);
		/********* 事件绑定 *********/
		fggc.setOnClickListener(click);
		/** 技能查询 */
		jieyishu.setOnClickListener(click);
		/** 打造 */
		fbmd.setOnClickListener(click);
		/** ZHSJN */
		fscdd.setOnClickListener(click);
		/** BOY计算 */
		cjj.setOnClickListener(click);
		/** 法宝计算 */
		zfk.setOnClickListener(click);
		jianyan.setOnClickListener(click);
		/** 修炼效果 */
		xlxg.setOnClickListener(click);
		xiulian.setOnClickListener(click);
		jingmai.setOnClickListener(click);
		/** 转门派 */
		mengpai.setOnClickListener(click);
		/** 剧情 */
		juqing.setOnClickListener(click);
		/** 副本 */
		fuben.setOnClickListener(click);
		fushi.setOnClickListener(click);
		/** 属性点 */
		sxd.setOnClickListener(click);
		kj = (TextView) findViewById(R.id.gjkeju);
		/********* 事件绑定 *********/
		kj.setOnClickListener(click);
		/********* 查询特技 *********/
		jyy = (TextView) findViewById(R.id.gjtejichaxun);
		jyy.setOnClickListener(click);
		qn = (TextView) findViewById(R.id.gjzhsshuxin);
		qn.setOnClickListener(click);
		mian = (TextView) findViewById(R.id.gjjiaju);
		mian.setOnClickListener(click);
		lsh = (TextView) findViewById(R.id.gjfbjs);
		lsh.setOnClickListener(click);
		ai = (TextView) findViewById(R.id.gjzqcz);
		ai.setOnClickListener(click);
		jzd = (TextView) findViewById(R.id.gjswmp);
		jzd.setOnClickListener(click);
		zfs = (TextView) findViewById(R.id.gjbsk);
		zfs.setOnClickListener(click);
		jqjn = (TextView) findViewById(R.id.gjjqjn);
		jqjn.setOnClickListener(click);
		// Unlike the text views, rmlk gets no listener here.
		rmlk = (Button) findViewById(R.id.gongjurmyy);
		xgmp = (TextView) findViewById(R.id.gjqng);
		xgmp.setOnClickListener(click);
		ghm = (TextView) findViewById(R.id.gjzhuanqu);
		ghm.setOnClickListener(click);
		/********* 宝石 *********/
		wzlc = (TextView) findViewById(R.id.gjbaoshi);
		wzlc.setOnClickListener(click);
		qf = (TextView) findViewById(R.id.gjkfsj);
		// Five more text views below get the same listener without being kept in fields, so later
		// code can reach them only by id.
		qf.setOnClickListener(click);
		((TextView) findViewById(R.id.gjshenqi)).setOnClickListener(click);
		((TextView) findViewById(R.id.gjqjbm)).setOnClickListener(click);
		((TextView) findViewById(R.id.gjlssx)).setOnClickListener(click);
		((TextView) findViewById(R.id.gjqijinbaimai)).setOnClickListener(click);
		((TextView) findViewById(R.id.gjzfjs)).setOnClickListener(click);
	}

	/**
	 * Together with myContext and dh, this always points at the most recently created
	 * NormalActivity.
	 */
	public static LinearLayout zhuti;
	public static Context myContext;
	public static RelativeLayout dh;
}
