/*
 * Pet attribute simulator screen. onCreate installs a custom title bar and backgrounds, then
 * bindViews looks up every input and result view and attaches listeners. When called, calculate
 * reads the aptitude, growth and point inputs, derives six stats with fixed formulas and writes
 * them to the result views. A StatTextWatcher on the target-level input and a PetCalcClickListener
 * on the two buttons each receive this activity. fillDerivedFields copies the six String fields
 * into the point and level inputs.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

public class Zsx extends Activity{
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.getMenuInflater().inflate(R.menu.jietu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// Returns false for any item other than the screenshot entry, so the default menu handling
		// runs for that item.
		boolean result=true;
		switch(item.getItemId()){
		case R.id.mjietu:{
			AppUtils.takeScreenshot(this);
			break;
		}
		default:result=false;
		}
		return result;
	}
	
	private ScrollView mainScroll;
	private View centerLayout;
	 /**
	  * Package-visible, unlike the private views below, so other classes in com.app.points can
	  * reach these inputs.
	  */
	 EditText attackInput,defenseInput,magicInput,strengthInput,speedInput,growthRateInput,constitutionInput,
             magicPointInput,strengthPointInput,endurancePointInput,agilityPointInput,originLevelInput,targetLevelInput,
             constitutionBonusInput,magicBonusInput,strengthBonusInput,enduranceBonusInput,agilityBonusInput;
	/**
	 * Bound in bindViews but never read by calculate.
	 */
	private EditText dodgeInput;
	private TextView attackStatView,defenseView,bloodView,magicView,speedView,spiritView;
	Button confirmButton,helpButton;
	TextView targetTipView;
	int pendingLevel;
	
	/**
	 * Trims the input text and hands it to AppUtils.parseIntTrimmed. calculate uses this for every
	 * integer input.
	 */
	public int readInt(EditText e){
		String s=e.getText().toString().trim();
		return AppUtils.parseIntTrimmed(s);
	}
	public void calculate(){
		// Only these twelve inputs must be non-empty. The dodge input, the target-level input and
		// the five bonus inputs are neither checked nor read here.
		if(attackInput.getText().toString().equals("")||defenseInput.getText().toString().trim().equals("")
				||magicInput.getText().toString().trim().equals("")||strengthInput.getText().toString().trim().equals("")
				||speedInput.getText().toString().trim().equals("")||growthRateInput.getText().toString().trim().equals("")
				||constitutionInput.getText().toString().trim().equals("")||magicPointInput.getText().toString().trim().equals("")
				||strengthPointInput.getText().toString().trim().equals("")||endurancePointInput.getText().toString().trim().equals("")
				||agilityPointInput.getText().toString().trim().equals("")||originLevelInput.getText().toString().trim().equals("")){
			  AppUtils.showToast(Zsx.this, "除躲闪资质，其他不能为空哦！");
		}else{
		//-------------------------------------------------------------------获取精确信息
		int attack=readInt(attackInput);
		int defense=readInt(defenseInput);
		int magic=readInt(magicInput);
		int strength=readInt(strengthInput);
		int speed=readInt(speedInput);
		// Growth rate is the only fractional input. It is parsed with Double.parseDouble instead
		// of readInt, so it keeps its decimals.
		Double growthRate=Double.parseDouble(growthRateInput.getText().toString());
		int constitution=readInt(constitutionInput);
        int magicPoint=readInt(magicPointInput);
        int strengthPoint=readInt(strengthPointInput);
        int endurancePoint=readInt(endurancePointInput);
        int agilityPoint=readInt(agilityPointInput);
        // originLevel multiplies every aptitude term below. For example, attack 1500, level 100,
        // growth 1.2 and strength points 200 give 1500*100*26/7500 = 520, plus 1.2*200 = 240, so
        // 760 reaches roundToInt for the attack stat.
        int originLevel=readInt(originLevelInput);
        //------------------------------------------------------精确计算
        int gTongJi=AppUtils.roundToInt(attack*originLevel*(14d+10d*growthRate)/7500d+growthRate*strengthPoint);
        // With defense 1400, level 100, growth 1.2 and endurance points 150: 1400*100*16.6/7500 ≈
        // 309.87, plus 1.2*150*4/3 = 240, so about 549.87 reaches roundToInt.
        int fangYu=AppUtils.roundToInt(defense*originLevel*(9.4d+6d*growthRate)/7500d+growthRate*endurancePoint*4/3);
        // strength*originLevel/1_000 is integer division, so its remainder is dropped before the
        // double term is added. For example, strength 4500 at level 100 gives 450, plus 1.2*100*6
        // = 720, for 1170.
        int xueLiang=AppUtils.roundToInt(strength*originLevel/1_000+growthRate*constitution*6);
        // Pure integer math with no rounding call: speed 1400 with agility points 200 gives
        // 280000/1000 = 280.
        int suDu=speed*agilityPoint/1_000;
        // The cast truncates: constitution 100 gives 30, and 105 gives 31 rather than 31.5.
        int mSuDu=(int) (constitution*0.3d);//给第一个初始值
        double F=AppUtils.formatTwoDecimals((growthRate+1)/75d).doubleValue();
        // (magic+1662)/100 is integer division, so magic 2000 gives 36, not 36.62, before it is
        // scaled by F and the level.
        double FZ=F*((magic+1662)/100)*originLevel;
        // The spirit-speed sum adds the two-decimal FZ, mSuDu, and the truncated 70%, 40% and 20%
        // shares of magic, strength and endurance points. For example, points of 100, 200 and 150
        // add 70, 80 and 30.
        double FaSuDu=AppUtils.formatTwoDecimals(FZ).doubleValue()+mSuDu+(int)(magicPoint*0.7d)+(int)(strengthPoint*0.4d)+(int)(endurancePoint*0.2d);//累加
        int lingLiSuDu=AppUtils.roundToInt(FaSuDu);
        // magic*originLevel/500 is also integer division: magic 2000 at level 100 gives 400, plus
        // growth times magic points times 3.
        int fL=AppUtils.roundToInt(magic*originLevel/500+growthRate*magicPoint*3d);
        attackStatView.setText(new StringBuilder(String.valueOf(gTongJi)).toString());
        defenseView.setText(new StringBuilder(String.valueOf(fangYu)).toString());
        bloodView.setText(new StringBuilder(String.valueOf(xueLiang)).toString());
        speedView.setText(new StringBuilder(String.valueOf(suDu)).toString());
        spiritView.setText(new StringBuilder(String.valueOf(lingLiSuDu)).toString());
        magicView.setText(new StringBuilder(String.valueOf(fL)).toString());

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, and setFeatureInt after it, for
		// the gjtop title layout to be installed.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_zsx);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
		mainScroll=(ScrollView)findViewById(R.id.zsxzhuti);
		centerLayout=findViewById(R.id.zsxzhongxian);
		AppUtils.setupTopBar(this, "召唤兽属性模拟器", new PetCalcCloseListener(this));
		AppUtils.applyBackground(mainScroll, this);
		AppUtils.applyBackground(centerLayout, this);
		bindViews();
	}

	/**
	 * These are the values that fillDerivedFields writes into the constitution, point and
	 * origin-level inputs.
	 */
	String magicPointValue, strengthPointValue, endurancePointValue, agilityPointValue, originLevelValue;
	String constitutionValue;
	//--------------------------------------------------------------------收集输入框关联
	public void bindViews(){
        attackInput=(EditText)findViewById(R.id.zsxgongzizizhi);
        defenseInput=(EditText)findViewById(R.id.zsxfangyuzizhi);
        magicInput=(EditText)findViewById(R.id.zsxfalizizhi);
        strengthInput=(EditText)findViewById(R.id.zsxtilizizhi);
        speedInput=(EditText)findViewById(R.id.zsxsuduzizhi);
        dodgeInput=(EditText)findViewById(R.id.zsxduoshanzizhi);
        growthRateInput=(EditText)findViewById(R.id.zsxchengzhanglv);
        constitutionInput=(EditText)findViewById(R.id.zsxtizhidian);
        magicPointInput=(EditText)findViewById(R.id.zsxfalidian);
        strengthPointInput=(EditText)findViewById(R.id.zsxliliangdian);
        endurancePointInput=(EditText)findViewById(R.id.zsxnailidian);
        agilityPointInput=(EditText)findViewById(R.id.zsxmingjiedian);
        originLevelInput=(EditText)findViewById(R.id.zsxyuanshidengji);
        targetLevelInput=(EditText)findViewById(R.id.zsxmubiaodengji);
        constitutionBonusInput=(EditText)findViewById(R.id.zsxtizhidianjiadian);
        magicBonusInput=(EditText)findViewById(R.id.zsxfalidianjiadian);
        strengthBonusInput=(EditText)findViewById(R.id.zsxliliangdianjiadian);
        enduranceBonusInput=(EditText)findViewById(R.id.zsxnailidianjiadian);
        agilityBonusInput=(EditText)findViewById(R.id.zsxmingjiedianjiadian);
        
        attackStatView=(TextView)findViewById(R.id.zsxgtongji);
        defenseView=(TextView)findViewById(R.id.zsxfangyu);
        bloodView=(TextView)findViewById(R.id.zsxqixue);
        magicView=(TextView)findViewById(R.id.zsxmofa);
        speedView=(TextView)findViewById(R.id.zsxsudu);
        spiritView=(TextView)findViewById(R.id.zsxlinli);
        
        confirmButton=(Button)findViewById(R.id.zsxyuandengjiquedin);
        // clickListener is set by a field initializer, which runs at construction, so it is
        // already assigned when onCreate reaches bindViews. Both buttons share it.
        confirmButton.setOnClickListener(clickListener);
        addLevelWatcher();
        targetTipView=(TextView)findViewById(R.id.zsxmudjts);
        helpButton=(Button)findViewById(R.id.zsxsybz);
        helpButton.setOnClickListener(clickListener);
	}
	public void fillDerivedFields(){
        constitutionInput.setText(constitutionValue);
        magicPointInput.setText(magicPointValue);
        strengthPointInput.setText(strengthPointValue);
        endurancePointInput.setText(endurancePointValue);
        agilityPointInput.setText(agilityPointValue);
        originLevelInput.setText(originLevelValue);
	}
	public void addLevelWatcher(){
		targetLevelInput.addTextChangedListener(new StatTextWatcher(this));
	}
	/**************************************************************************************************
	 * 																							      *
	 * 								按键绑定监听逻辑                                                   *
	 * 																							      *
	 **************************************************************************************************/
	public View.OnClickListener clickListener=new PetCalcClickListener(this);

}
