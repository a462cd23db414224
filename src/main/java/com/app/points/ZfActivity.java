/*
 * Formation viewer: each formation has a PNG picture and a .dl text page under the zfjs asset
 * folder. myclick maps a button's label to a short formation code and passes it to showFormation,
 * which decodes the picture into the zf_img view and loads the page into the web view. onCreate
 * shows "ptz" first, before any button is pressed.
 */
package com.app.points;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class ZfActivity  extends Activity {
	WebView zfjs;	
	TextView kz;	
	/**
	 * Shows zfjs/<formationCode>.png in the image and zfjs/<formationCode>.dl in the web view,
	 * with the zfjs folder as base URL.
	 */
	public void showFormation(String formationCode){
		InputStream is=null;
		AssetManager assets=getAssets();
		try {
			// A failed open is only logged; decoding and display carry on with is still null.
			is=assets.open("zfjs/"+formationCode+".png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The options are left at their defaults, so the bitmap is decoded at full size.
		Bitmap bitmap=BitmapFactory.decodeStream(is, null, new BitmapFactory.Options());
		try {
			is.close();
		} catch (Exception e) {
			// is is null when the open failed
		}
        ImageView img = (ImageView) findViewById(R.id.zf_img);
        img.setImageBitmap(bitmap);
	    AppUtils.loadHtmlContent(this,"file:///android_asset/zfjs/", "zfjs/"+formationCode+".dl", zfjs);
	}
	// 变换阵法的回调方法
	public void myclick(View v) {
		// Casts without checking, so only Button views may be wired to this handler.
		Button btn = (Button) v;
		String val = btn.getText().toString();
		String formationCode = null;
		// The button label picks the asset name. Any label not listed leaves formationCode null, so
		// the paths become "zfjs/null.png" and "zfjs/null.dl".
		if (val.equals("普通阵")) {
			formationCode="ptz";
		}else if (val.equals("天覆阵")) {
			formationCode="tfz";
		}else if (val.equals("雷绝阵")) {
			formationCode="ljz";
		}else if (val.equals("地载阵")) {
			formationCode="dzz";
		}else if (val.equals("风扬阵")) {
			formationCode="fyz";
		}else if (val.equals("云垂阵")) {
			formationCode="ycz";
		}else if (val.equals("龙飞阵")) {
			formationCode="lfz";
		}else if (val.equals("虎翼阵")) {
			formationCode="hyz";
		}else if (val.equals("鸟翔阵")) {
			formationCode="nxz";
		}else if (val.equals("蛇蟠阵")) {
			formationCode="spz";
		}else if (val.equals("鹰啸阵")) {
			formationCode="yxz";
		}
		// Example: the label "天覆阵" gives "tfz", so zfjs/tfz.png and zfjs/tfz.dl are shown.
		showFormation(formationCode);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);		
		setContentView(R.layout.activity_zf);
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,  
                R.layout.gjtop); 
		AppUtils.setupTopBar(this, "阵法效果", new ZfCloseListener(this));
		kz = (TextView) findViewById(R.id.zf_kz);
		AppUtils.applyBackground(kz, this);
		zfjs = (WebView) findViewById(R.id.zf_web);
	    showFormation("ptz");
	}
}
