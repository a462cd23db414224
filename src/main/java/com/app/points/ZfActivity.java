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
	 * Shows zfjs/<h>.png in the image and zfjs/<h>.dl in the web view, with the zfjs folder as
	 * base URL.
	 */
	public void showFormation(String h){
		InputStream is=null;
		AssetManager am=getAssets();
		try {
			// An open failure is only logged, and is stays null.
			is=am.open("zfjs/"+h+".png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap bp=BitmapFactory.decodeStream(is, null, new BitmapFactory.Options());
		try {
			is.close();
		} catch (Exception e) {
			// is is null when the open failed
		}
        ImageView img = (ImageView) findViewById(R.id.zf_img);
        img.setImageBitmap(bp);
	    AppUtils.loadHtmlContent(this,"file:///android_asset/zfjs/", "zfjs/"+h+".dl", zfjs);
	}
	// 变换阵法的回调方法
	public void myclick(View v) {
		Button btn = (Button) v;
		String val = btn.getText().toString();
		String h = null;
		// The button label picks the asset name. Any label not listed leaves h null, so the paths
		// become "zfjs/null.png" and "zfjs/null.dl".
		if (val.equals("普通阵")) {
			h="ptz";
		}else if (val.equals("天覆阵")) {
			h="tfz";
		}else if (val.equals("雷绝阵")) {
			h="ljz";
		}else if (val.equals("地载阵")) {
			h="dzz";
		}else if (val.equals("风扬阵")) {
			h="fyz";
		}else if (val.equals("云垂阵")) {
			h="ycz";
		}else if (val.equals("龙飞阵")) {
			h="lfz";
		}else if (val.equals("虎翼阵")) {
			h="hyz";
		}else if (val.equals("鸟翔阵")) {
			h="nxz";
		}else if (val.equals("蛇蟠阵")) {
			h="spz";
		}else if (val.equals("鹰啸阵")) {
			h="yxz";
		}
		showFormation(h);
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
	    // The plain formation is shown by default when the screen opens.
	    showFormation("ptz");
	}
}
