/*
 * Drives a once-per-second countdown screen: a Timer started in onCreate runs a TickTask, and
 * updateCountdown turns an elapsed-seconds value into one highlighted label out of twelve, the
 * seconds left in its 150-second period, and the seconds left until the next 600-second refresh.
 * Three toggles are kept in a DataStore under "pm", "sj" and "syx": the first holds a full wake
 * lock, the second beeps near each refresh, and the third runs a 30-minute incense countdown with
 * its own beep. A seconds offset is loaded from and saved to the same store.
 */
package com.app.points;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import database.DataStore;

public class PsActivity extends Activity {

	
	private TimerTask timerTask;
	private TextView dzText;
	
	private Handler uiHandler = new Handler();
	private Button pmButton;
	private Button sjButton;
	private Button syxButton;
	private TextView lastTimeText;
	private TextView ziText;
	private TextView chouText;
	private TextView yinText;
	private TextView maoText;
	private TextView chengText;
	private TextView yiText;
	private TextView wuText;
	private TextView weiText;
	private TextView shenText;
	private TextView youText;
	private TextView xuText;
	private TextView haiText;
	TextView timeText;
	private TextView senyushaText;
	private SoundPool soundPool;
	TableLayout shijiTable;
	Animation hideAnim;
	Animation showAnim;
	EmptyHolder settings = new EmptyHolder();
	DataStore toggleStore = new DataStore(this);
	final Timer timer = new Timer();
	/**
	 * Remaining incense seconds: set to 1800 when the "syx" toggle turns on, reset to 0 when it
	 * turns off, and reduced by one on each updateCountdown call while positive.
	 */
	private int incenseSeconds = 0;
	PowerManager powerManager = null;
	PowerManager.WakeLock wakeLock = null;
	/**
	 * Offset in seconds, changed in steps of 1 or 5 by mytime and saved after each change.
	 */
	int timeOffset = 0;
	Date date;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	

	public void playSound(){
		soundPool.play(1,1,1,0,0,1f);
	}
	public void updateCountdown(int timeSet) {
		// Any exception inside is caught and dropped, which skips the remaining updates of that
		// call.
		try{
		// Each label covers 150 seconds, so twelve labels span 1800 seconds; for example, timeSet
		// 1650 gives index 11, and timeSet 1800 gives 12, which is reduced to 0 below.
		int in = timeSet / 150;
		TextView[] dzs = { ziText, chouText, yinText, maoText, chengText,
				yiText, wuText, weiText, shenText, youText, xuText, haiText };
		int timeRemain=secondsUntilNext(timeSet);
		// Below 10 seconds the text turns red and, with "sj" on, a sound plays on every call; at
		// exactly 10 neither branch runs and the previous color stays.
		if(timeRemain<10){
			senyushaText.setTextColor(Color.RED);
			if(toggleStore.getSettingFlag("sj")){
				playSound();
			}				
		}else if(timeRemain>0&&timeRemain>10){
			senyushaText.setTextColor(Color.BLUE);
		}
		senyushaText.setText("距离下次刷价剩余" + timeRemain + "秒");
		// Subtracts 12 only once, so a value up to 23 is brought back to 0..11.
		if (in >= 12) {
			in -= 12;
		}
		// Clears the previous label: index in-1, or the last label when in is 0, since the cycle
		// wraps from the twelfth label back to the first.
		if (in != 0) {
			dzs[in - 1].setTextColor(Color.BLACK);
		} else {
			dzs[11].setTextColor(Color.BLACK);
		}
		Log.i("zhengchu",timeSet%150+"");
		dzs[in].setTextColor(Color.RED);
		dzText.setText(dzs[in].getText());
		// While incense time remains, one line shows both countdowns; for example, timeSet 1650
		// with incenseSeconds 5 shows 150 - 0 = 150 seconds to the next period and 5 incense
		// seconds, after which incenseSeconds becomes 4.
		if (incenseSeconds > 0) {
				lastTimeText.setText("下时辰：" + (150 - (timeSet % 150)) + "秒 "
						+ "摄妖香：" + incenseSeconds + "秒");
				if(incenseSeconds<10){
					if(toggleStore.getSettingFlag("syx")){
					playSound();
					}				
				}
				incenseSeconds--;
		} else {
			lastTimeText.setText("距离下个时辰还剩" + (150 - (timeSet % 150)) + "秒");
		}
		}catch (Exception e) {
		}
	}

	/**
	 * Puts the on or off check drawable at the button's left; the setBounds call is needed because
	 * setCompoundDrawables draws a drawable only within bounds already set on it.
	 */
	public void setButtonChecked(Button btn,boolean checked){
		if(checked){
			Drawable buttonLeftDrawable = getResources().getDrawable(R.drawable.huz_btn_check_buttonless_on);
			buttonLeftDrawable.setBounds(0, 0, buttonLeftDrawable.getMinimumWidth(), buttonLeftDrawable.getMinimumHeight());
			btn.setCompoundDrawables(buttonLeftDrawable, null, null, null);
		} else {
			Drawable buttonLeftDrawable = getResources().getDrawable(R.drawable.huz_btn_check_buttonless_off);
			buttonLeftDrawable.setBounds(0, 0, buttonLeftDrawable.getMinimumWidth(), buttonLeftDrawable.getMinimumHeight());
			btn.setCompoundDrawables(buttonLeftDrawable, null, null, null);
		}
	}
	
	// Seconds left until the next price refresh
	public int secondsUntilNext(int elapsedSeconds){
		// For elapsedSeconds of 0 or more the result is 1..600, never 0. Example: 590 gives 10, and 600
		// gives 600.
		int period = 600;
		// A negative elapsedSeconds gives a remainder of the same sign, so -10 yields 610.
		return period - (elapsedSeconds % period);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, and setFeatureInt after it, for
		// the custom title layout to be installed.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_qjbm);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
		// If the wake lock cannot be created, wakeLock stays null, and every later acquire or
		// release checks for that.
		try {
			powerManager = (PowerManager) getSystemService(POWER_SERVICE);
			wakeLock = powerManager.newWakeLock(
					PowerManager.FULL_WAKE_LOCK, "My Lock");
		} catch (Exception e) {
		}
		hideAnim = AnimationUtils.loadAnimation(PsActivity.this, R.anim.psanim);
		showAnim = AnimationUtils.loadAnimation(PsActivity.this, R.anim.logodh);
		AppUtils.setupTopBar(this, "跑商助手", new CancelExitListener(this));
		LinearLayout mainjm = (LinearLayout) findViewById(R.id.pszhuti);
		mainjm.setBackgroundDrawable(mainjm.getResources().getDrawable(AppUtils.getLogoDrawable(this)));
		
		soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
		soundPool.load(this, R.raw.toast, 1);
		bindViews();
		timerTask = new TickTask(this);
		// The first run comes after one second and then every second, on the Timer's own
		// background thread.
		timer.schedule(timerTask, 1000, 1000);
		timeOffset = toggleStore.getTimeValue();
		
		// All three toggles are switched off at each creation, so none of them carries over from a
		// stored earlier value.
		toggleStore.setSetting(false, "pm");setButtonChecked(pmButton, false);
		toggleStore.setSetting(false, "sj");setButtonChecked(sjButton, false);
		toggleStore.setSetting(false, "syx");setButtonChecked(syxButton, false);
		
		Log.i("d","chushihua");
	}
	
	public void bindViews(){
		dzText = (TextView) findViewById(R.id.pstextViewdz);
		lastTimeText = (TextView) findViewById(R.id.pslasttime);
		pmButton = (Button) findViewById(R.id.pspmcl);
		sjButton = (Button) findViewById(R.id.pssjtx);
		syxButton = (Button) findViewById(R.id.pssyxtx);
		ziText = (TextView) findViewById(R.id.pszi);
		chouText = (TextView) findViewById(R.id.pschou);
		yinText = (TextView) findViewById(R.id.psyin);
		maoText = (TextView) findViewById(R.id.psmao);
		chengText = (TextView) findViewById(R.id.pscheng);
		yiText = (TextView) findViewById(R.id.psyi);
		wuText = (TextView) findViewById(R.id.pswu);
		weiText = (TextView) findViewById(R.id.pswei);
		shenText = (TextView) findViewById(R.id.psshen);
		youText = (TextView) findViewById(R.id.psyou);
		xuText = (TextView) findViewById(R.id.psxu);
		haiText = (TextView) findViewById(R.id.pshai);
		timeText = (TextView) findViewById(R.id.pstime);
		senyushaText = (TextView) findViewById(R.id.pssenyushatime);
		shijiTable = (TableLayout) findViewById(R.id.pssjlb);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.jmmenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean onSuccess = true;
		switch (item.getItemId()) {
		case R.id.psmenu_jietu:
			AppUtils.takeScreenshot(PsActivity.this);
			break;
		case R.id.psmenu_xindei:
			AppUtils.showConfirmDialog(PsActivity.this,  0, "跑商心得", getString(R.string.psxd), null);
			break;
		case R.id.psmenu_tuichu:
			timer.cancel();
			finish();
			break;
		default:
			onSuccess = false;
			break;
		}
		return onSuccess;
	}

	public void mytime(View v) {
		int viewId=v.getId();
		switch (viewId) {
		case R.id.pssjtb:
			if (shijiTable.getVisibility() == View.GONE) {
				shijiTable.setVisibility(View.VISIBLE);
				shijiTable.startAnimation(showAnim);
			} else {
				shijiTable.startAnimation(hideAnim);
				shijiTable.setVisibility(View.GONE);
			}
			break;
		case R.id.psu1:
			// Each step is saved at once, so the offset loaded in onCreate reflects the last
			// adjustment.
			timeOffset+=1;
			toggleStore.setTimeValue(timeOffset);
			break;
		case R.id.psd1:
			timeOffset-=1;
			toggleStore.setTimeValue(timeOffset);
			break;
		case R.id.psu5:
			timeOffset+=5;
			toggleStore.setTimeValue(timeOffset);
			break;
		case R.id.psd5:
			timeOffset-=5;
			toggleStore.setTimeValue(timeOffset);
			break;
		default:
			break;
		}
	}

	public void mybuttonclick(View v){
			
		// The wake-lock toggle is matched by view ID, while the other two are matched by button
		// reference; turning it on acquires the lock and turning it off releases it.
		if(v.getId()==R.id.pspmcl){
			if(toggleStore.getSettingFlag("pm")){
				toggleStore.setSetting(false,"pm");
				setButtonChecked(pmButton,false);
				if(wakeLock!=null){
				wakeLock.release();
				}
			}else{
			if(wakeLock!=null){
			wakeLock.acquire();
			}
			toggleStore.setSetting(true,"pm");
			setButtonChecked(pmButton,true);
			}
		}else if(v == sjButton){
			if(toggleStore.getSettingFlag("sj")){
				toggleStore.setSetting(false,"sj");
				setButtonChecked(sjButton,false);
			}else{
				toggleStore.setSetting(true,"sj");
				setButtonChecked(sjButton,true);
			}
		}else if(v == syxButton){
			if(toggleStore.getSettingFlag("syx")){
				toggleStore.setSetting(false,"syx");
				setButtonChecked(syxButton,false);
				incenseSeconds = 0;
			}else{
				toggleStore.setSetting(true,"syx");
				setButtonChecked(syxButton,true);
				// incense countdown, in seconds
				incenseSeconds = 60 * 30;
			}
		}
	}
	
	@Override
	protected void onRestart() {
		// Re-acquires the wake lock when "pm" is on, then finishes; onStop has already cancelled
		// the Timer, and a cancelled java.util.Timer accepts no new tasks, so ticking cannot
		// resume in this instance.
		if(toggleStore.getSettingFlag("pm")){
		if(wakeLock!=null){
			wakeLock.acquire();
			Log.i("pmcl", "on");
		}}
		try {
			finish();	
		} catch (Exception e) {
		}	
		super.onRestart();
	}

	@Override
	protected void onStop() {
		Log.i("d","stop");
		if(toggleStore.getSettingFlag("pm")){
		if(wakeLock!=null){
			wakeLock.release();
			Log.i("pmcl", "off");
		}}
		timer.cancel();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		Log.i("d","destroy");
		timer.cancel();
		soundPool.release();
		super.onDestroy();
	}

	Handler timeHandler = new TimeHandler(this);

	/**
	 * Returns the current time plus time seconds as yyyy-MM-dd HH:mm:ss; for example, at 10:00:00
	 * a time of 90 gives 10:01:30. If adding fails, the unshifted current time is returned.
	 */
	public String formatTime(int time){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar c = Calendar.getInstance();
		String formatted = format.format(c.getTime());
		try {
			c.add(Calendar.SECOND, time);
			formatted = format.format(c.getTime());
		} catch (Exception e) {
		}
		return formatted;
	}
}
